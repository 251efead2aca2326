/*
 * Shows three fixed slider pages, each a caption with a drawable, inside the
 * activity_detallescamping layout.
 */
package com.soltavex.dycamping;

import ahmed.easyslider.EasySlider;
import ahmed.easyslider.SliderItem;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class sliderPrueba extends AppCompatActivity {
    EasySlider easySlider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detallescamping);


        easySlider = findViewById(R.id.sliderId);

        // Pages appear in the order they are added; setPages receives the whole list at once after
        // it is built.
        List<SliderItem> list = new ArrayList<>();
        list.add(new SliderItem("ejemplo1",R.drawable.carparedonda));
        list.add(new SliderItem("ejemplo2", R.drawable.cocinilla));
        list.add(new SliderItem("ejemplo3", R.drawable.linterna));

        easySlider.setPages(list);



    }
}
