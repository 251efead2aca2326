/*
 * Shows a camping's title and description from the string extras set by AdaptadorRecycle, and lets
 * the user pick a rating, which is only shown back in a toast. The intent must carry a numeric
 * "id" extra, because it is parsed at startup.
 */
package com.soltavex.dycamping;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class detallescamping extends AppCompatActivity implements View.OnClickListener {
   TextView titulo,ubicacion,descripciond;
    ArrayList<Servicios> servic;
    Button contacto;
    private DBhelper helper;
    private Servicios Servicios;
    private Campings campings;
    private SQLiteDatabase DB;
    ArrayList<Campings> listaCamp;
    RatingBar valorar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detallescamping);

        titulo=findViewById(R.id.detalletitulo);
        descripciond=findViewById(R.id.detalleop1);
        ubicacion=findViewById(R.id.txtubicacion);
        contacto= findViewById(R.id.buttoncuenta);
      // The id extra must be a decimal string such as "3"; if it is missing or not a number,
      // parseInt throws NumberFormatException and the activity fails to start.
      int id=Integer.parseInt(getIntent().getStringExtra("id"));
        Toast.makeText(this, "id"+getIntent().getStringExtra("id"),Toast.LENGTH_SHORT ).show();
        String etitulo=getIntent().getStringExtra("titulo");
        String edescripcion=getIntent().getStringExtra("descripcion");
        titulo.setText(etitulo);
        descripciond.setText(edescripcion);

        // Needs a theme with an action bar; otherwise getSupportActionBar returns null and this
        // line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        valorar=findViewById(R.id.ratingBarvalorar);
        // The rating is shown in a toast and not saved; fromUser is not checked, so ratings set
        // from code also show a toast.
        valorar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener(){
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Toast.makeText(  detallescamping.this, "valoracion"+rating, Toast.LENGTH_SHORT).show();
            }


        });

    }
    @Override
    public void onClick(View v) {

    }
}
