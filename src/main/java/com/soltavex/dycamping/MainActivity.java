/*
 * Runs a splash screen. A background thread counts from 0 to 100, posts each step to the main
 * thread to update a percent label and the progress bar, and sleeps 60 ms between steps. At step
 * 100 it starts login and finishes this activity, so the splash lasts about six seconds (101 steps
 * of 60 ms) and stays out of the back stack.
 */
package com.soltavex.dycamping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    ImageView imageView;
    TextView porcentaje;
    ProgressBar progres;
    TextView txt1;
    Intent intent;
    /**
     * Created on the main thread when the activity is built, so its posted runnables run there,
     * where views may be changed.
     */
    Handler handler= new Handler();
    boolean isActive=false;
   /**
    * The current step, read and advanced only by the worker thread; it reaches 101 when the loop
    * exits.
    */
   int cont=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageView=findViewById(R.id.imageView);
        txt1=findViewById(R.id.Txt1);
        progres=findViewById(R.id.progressBar);
        porcentaje=findViewById(R.id.cargando);
        imageView.setImageResource(R.drawable.logoope);

        if (!isActive) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (cont<=100){
                        // Views may only change on the main thread, so updates are posted through
                        // handler. Each posted runnable shows the step that posted it, kept in
                        // paso.
                        final int paso=cont;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                porcentaje.setText(""+paso+ "%");
                                progres.setProgress(paso);
                            }
                        });
                        try {
                            Thread.sleep(60);
                        }catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                        // Checked after the sleep of step 100, so the 100% update is already
                        // posted before login opens.
                        if (cont==100)
                        {
                            intent= new Intent(MainActivity.this,login.class);
                            startActivity(intent);
                            finish();
                        }
                        cont++;
                        isActive=true;

                    }
                }
            }).start();
        }

    }
    
    
}
