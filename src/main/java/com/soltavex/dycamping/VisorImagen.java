/*
 * Shows one drawable at full size, taken from the "imagen" int extra of the launching intent.
 */
package com.soltavex.dycamping;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class VisorImagen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visor_imagen);

        ImageView imageView=findViewById(R.id.imageViewGrande);
        Bundle extra= this.getIntent().getExtras();

        // Without extras the view keeps its layout image; if the extras lack "imagen", getInt
        // returns 0.
        if (extra!=null){
            imageView.setImageResource(extra.getInt("imagen"));
        }
    }
}
