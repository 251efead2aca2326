/*
 * Shows the activity_iniciologin layout and nothing else; the activity wires up no views or
 * listeners.
 */
package com.soltavex.dycamping;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class iniciologin extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iniciologin);


    }
}
