/*
 * Creates a Firebase account from a name, e-mail and password, then stores the name and e-mail
 * under users/<uid> in the Realtime Database and opens the camping list. Validation runs in the
 * click handler, which also copies the inputs into the nombre, correo and pass fields;
 * registerUser and both nested callbacks read those fields. The screen moves on only after both
 * the account creation and the database write succeed.
 */
package com.soltavex.dycamping;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

public class registrousuario extends AppCompatActivity {

    EditText campoNombre, campoCorreo, campoPass;
    FirebaseAuth Auth;
    DatabaseReference database;
    /**
     * Set on each click and read later by the asynchronous callbacks, so they hold the values from
     * the most recent click.
     */
    private String nombre = "";
    private String correo = "";
    private String pass = "";
    Button botoncrearcuenta;
    private DBhelper helper;
    private SQLiteDatabase DB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrousuario);

        Auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance().getReference();

        campoNombre = findViewById(R.id.Usuario);
        campoCorreo = findViewById(R.id.correo);
        campoPass = findViewById(R.id.contraseña);
        botoncrearcuenta = findViewById(R.id.buttoncuenta);



        botoncrearcuenta.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                nombre = campoNombre.getText().toString();
                correo = campoCorreo.getText().toString();
                pass = campoPass.getText().toString();

                // Checks run in order: all three fields present, then a password of at least 6
                // characters. For example, a 5-character password stops here with a toast, and no
                // account is requested.
                if (!nombre.isEmpty() && !correo.isEmpty() && !pass.isEmpty()) {
                    if (pass.length() >= 6) {
                        registerUser();
                    } else {
                        Toast.makeText(registrousuario.this, "El password debe tener 6 caracteres", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(registrousuario.this, "debe completar los campos", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void registerUser() {
        System.out.println("ENTRANDO AL METODO/n==========================================");
        System.out.println("CORREO " + correo);
        // Two chained asynchronous steps: the account is created first, and the profile is written
        // only if that succeeds.
        Auth.createUserWithEmailAndPassword(correo, pass).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                try {
                    if (task.isSuccessful()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("nombre", nombre);
                        map.put("correo", correo);
                        System.out.println("CABROS SI PRENDIÓ/n==========================================");
                        // After a successful create, Firebase signs the new user in, so
                        // getCurrentUser gives the uid that keys the profile node.
                        String id = Auth.getCurrentUser().getUid();
                        // Writes {nombre, correo} to users/<uid>, replacing any value already at
                        // that path.
                        database.child("users").child(id).setValue(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {

                                    // Passes the name, not the e-mail, as nombreUsuario; login
                                    // passes the e-mail under the same key.
                                    startActivity(new Intent(registrousuario.this, listView.class).putExtra("nombreUsuario", nombre));
                                    finish();
                                } else {
                                    Toast.makeText(registrousuario.this, "no se pudieron crear los datos correctamente", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        System.out.println("CABROS NO PRENDIÓ/n==========================================" + task.getException().toString());
                        Toast.makeText(registrousuario.this, "No se pudo registrar este usuario", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception error){
                    System.out.println("ERROR CATCH "+error.toString());
                }

            }
        });
    }


}
