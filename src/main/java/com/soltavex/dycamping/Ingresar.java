/*
 * Shows the activity_ingresar layout and does nothing else.
 */
package com.soltavex.dycamping;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Ingresar extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ingresar);
    }
}
