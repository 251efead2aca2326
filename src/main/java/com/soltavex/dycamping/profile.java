/*
 * Shows a welcome line built from the nombreUsuario extra of the intent that launched this
 * activity.
 */
package com.soltavex.dycamping;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class profile extends AppCompatActivity {
TextView nombreusuario;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        nombreusuario = findViewById(R.id.nombreusuario);
        nombre();
    }

    /**
     * getExtras must be non-null. A missing key concatenates as "Bienvenido null".
     */
    public void nombre() {
        nombreusuario.setText("Bienvenido " + getIntent().getExtras().getString("nombreUsuario"));
    }
}
