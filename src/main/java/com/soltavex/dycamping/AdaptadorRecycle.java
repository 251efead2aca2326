/*
 * Binds a list of Campings to RecyclerView rows built from the elementos_lista layout.
 * onCreateViewHolder inflates a row and makes the adapter its click handler, which passes clicks
 * on to any listener given through setOnClickListener. onBindViewHolder fills the row's title,
 * location, rating and photo, and stores the bound Campings in the holder. Tapping the row's inner
 * container shows the item in a toast and opens detallescamping with the item's id, title,
 * description and location as string extras.
 */
package com.soltavex.dycamping;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AdaptadorRecycle extends RecyclerView.Adapter<AdaptadorRecycle.ViewHolderitem> implements View.OnClickListener {
    /**
     * The constructor keeps the caller's list reference itself, and every method reads positions
     * from it directly.
     */
    ArrayList<Campings> listaCampings;
    private View.OnClickListener  listener;
    /**
     * Set from the item view each time a holder is built, and used by the container click to start
     * the detail activity; all holders share this one field.
     */
    private Context context;

    public AdaptadorRecycle(ArrayList<Campings> listaCampings) {
        this.listaCampings = listaCampings;
    }

    @NonNull
    @Override
    public ViewHolderitem onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
       View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elementos_lista,null,false);
        // Clicks on the row root reach onClick below, which passes them on only when a listener
        // has been set.
        v.setOnClickListener(this);
       return   new ViewHolderitem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderitem viewHolderitem, int i) {

        viewHolderitem.EtiTitulo.setText(listaCampings.get(i).getTitulo());
        viewHolderitem.EtiDireccion.setText(listaCampings.get(i).getUbicacion());
        viewHolderitem.ratingBar.setProgress(listaCampings.get(i).getValoracion());
        viewHolderitem.foto.setImageResource(listaCampings.get(i).getImagen());
        // Keeps the bound item so that, after the holder is reused, the container click reports
        // the data of the row it now shows.
        viewHolderitem.campings=listaCampings.get(i);
        if (listaCampings.get(i).getIdCamping().equals("1"))
        {
            System.out.println("PASANDO POR LA OPCION==========================\n=======================\n=============================");
        }
        // Replaces the image set from getImagen above. The default is titonredondo, and ids "2"
        // and "3" switch it to riojana and sauces; for example, id "5" keeps titonredondo.
        viewHolderitem.foto.setImageResource(R.drawable.titonredondo);
        if (listaCampings.get(i).getIdCamping().equals("2"))
        {
            viewHolderitem.foto.setImageResource(R.drawable.riojana);
        }
        if (listaCampings.get(i).getIdCamping().equals("3"))
        {
            viewHolderitem.foto.setImageResource(R.drawable.sauces);
        }

    }

    @Override
    public int getItemCount() {
        return listaCampings.size();
    }

    public  void setOnClickListener(View.OnClickListener listener){
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        if (listener!=null){
            listener.onClick(v);

        }
    }


    /**
     * Looks up the row views once; contenedor must exist in elementos_lista, because its click
     * listener is set here without a check.
     */
    public class ViewHolderitem extends RecyclerView.ViewHolder  {
        TextView EtiTitulo, EtiDireccion;
        ImageView foto;
        RatingBar ratingBar;
        Campings campings;
        ConstraintLayout contenedor;

        public ViewHolderitem(@NonNull final View itemView) {
            super(itemView);
            context=itemView.getContext();
            EtiTitulo = itemView.findViewById(R.id.titulocamping);
            EtiDireccion = itemView.findViewById(R.id.txtubicacion);
            foto = itemView.findViewById(R.id.imageViewcampings);
            ratingBar = itemView.findViewById(R.id.ratingBarCamping);
            contenedor = itemView.findViewById(R.id.idtouchme);
            contenedor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(itemView.getContext(), campings.toString(), Toast.LENGTH_LONG).show();
                    Intent intent= new Intent(v.getContext(),detallescamping.class);
                    // All four extras are strings; detallescamping parses "id" as an integer,
                    // which the database ids "1" to "7" satisfy.
                    intent.putExtra("id",campings.getIdCamping());
                    intent.putExtra("titulo",campings.getTitulo());
                    intent.putExtra("descripcion",campings.getDescripcion());
                    intent.putExtra("ubicacion",campings.getUbicacion());

                    context.startActivity(intent);
                }
            });

        }
    }
}
