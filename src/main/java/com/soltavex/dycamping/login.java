/*
 * Signs a user in with Firebase e-mail and password and, on success, opens the camping list with
 * the e-mail as the nombreUsuario extra. The click handler copies the two fields into correo and
 * pass before loginUser runs, and the asynchronous callback reads them from there. A second button
 * opens the registration screen.
 */
package com.soltavex.dycamping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class login extends AppCompatActivity {


    EditText campoNombre, campoCorreo, campoPass;
    FirebaseAuth Auth;
    /**
     * Filled on each click of the sign-in button; loginUser and its callback need these to be set
     * first.
     */
    private String correo = "";
    private String pass = "";
    Button btoncuenta, btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Auth = FirebaseAuth.getInstance();

        campoCorreo = findViewById(R.id.IdUsuario);
        campoPass = findViewById(R.id.IdPass);
        btoncuenta = findViewById(R.id.botoncuenta);
        btn = findViewById(R.id.btnIngresar);


        btoncuenta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(login.this, registrousuario.class));

            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                correo = campoCorreo.getText().toString();
                pass = campoPass.getText().toString();
                // Both fields must be non-empty. Blank input gets a toast and makes no network
                // call.
                if (!correo.isEmpty() && !pass.isEmpty()) {
                    loginUser();
                } else {
                    Toast.makeText(login.this, "Complete los campos", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }


    private void loginUser() {
        Auth.signInWithEmailAndPassword(correo, pass).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // The Firebase session ends right after the credentials are accepted, so the
                    // next screens get the user only through the nombreUsuario extra.
                    Auth.signOut();
                    startActivity(new Intent(login.this, listView.class).putExtra("nombreUsuario", correo));
                    // finish removes the login screen from the back stack, so Back from the list
                    // does not return here.
                    finish();
                } else {
                    Toast.makeText(login.this, "NO se pudo inicar sesion y que se compruebe los datos", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
