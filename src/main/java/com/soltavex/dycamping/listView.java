/*
 * Lists campings from the local database in a RecyclerView and narrows them by title as the user
 * types in the toolbar search box. The full list is loaded once in onCreate and kept in
 * listaCampings, and every query change filters that stored list into a new adapter. The menu also
 * opens the map screen or the profile screen, passing on the user name this activity was started
 * with.
 */
package com.soltavex.dycamping;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class listView extends AppCompatActivity implements SearchView.OnQueryTextListener {

    RecyclerView listaCamping;
    SearchView buscar;
    private FirebaseAuth Auth;
    private DBhelper helper;
    private SQLiteDatabase DB;
    /**
     * Full, unfiltered result of lista(). filter always starts from this list, so shortening the
     * query brings earlier rows back.
     */
    private ArrayList<Campings> listaCampings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);


        buscar = findViewById(R.id.action_search);
        Auth = FirebaseAuth.getInstance();
        listaCamping = findViewById(R.id.listview1);
        listaCamping.setLayoutManager(new LinearLayoutManager(this));
        listaCampings = lista();
        AdaptadorRecycle adapter = new AdaptadorRecycle(listaCampings);
        listaCamping.setAdapter(adapter);
    }

    /**
     * Copies every row returned by DBhelper.selectAllCamping into a fresh list and shows a toast
     * with the row count, e.g. "bienvenidos 4" for four campings.
     */
    private ArrayList<Campings> lista() {

        DBhelper DB = new DBhelper(this);
        ArrayList<Campings> list = new ArrayList<>();
        list.addAll(DB.selectAllCamping());

        Toast.makeText(this, "bienvenidos " + list.size(), Toast.LENGTH_SHORT).show();

        return list;
    }


    private ArrayList<Servicios> servicios(){

        DBhelper DB = new DBhelper(this);
        ArrayList<Servicios> listser = new ArrayList<>();

        return listser;


    }




    //CREAR MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.buscador, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Without this listener onQueryTextChange would never be called, and the list could not be
        // filtered.
        searchView.setOnQueryTextListener(this);

        return true;
    }


    //LLAMAR LA ACTIVIDAD SEGUN ID
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            //MENU
            case R.id.mapa:
                intent = new Intent(this, MapsActivity.class);
                startActivity(intent);
                return true;

            case R.id.seccion:
                intent = new Intent(this, profile.class);
                // Forwards the extra this activity was started with. Login passes the e-mail and
                // registration passes the name, so profile shows whichever one arrived.
                intent.putExtra("nombreUsuario", getIntent().getStringExtra("nombreUsuario"));
                startActivity(intent);
                return true;


            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Matches a case-insensitive substring of getTitulo: "LAGO" becomes "lago" and keeps "Camping
     * del Lago". An empty query is contained in every title, so all rows come back. If an
     * exception is thrown, e.g. by a null title, the rows matched so far are returned.
     */
    private ArrayList<Campings> filter(ArrayList<Campings> listaCampings, String newText) {
        ArrayList<Campings> listaFiltrada = new ArrayList<>();

        try {

            newText = newText.toLowerCase();

            for (Campings campings : listaCampings) {

                String camping = campings.getTitulo().toLowerCase();
                if (camping.contains(newText)) {
                    listaFiltrada.add(campings);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listaFiltrada;


    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens on
        // every keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Builds a new adapter for each change instead of updating the existing one.
        listaCamping.setAdapter(new AdaptadorRecycle(filter(listaCampings, newText)));
        return true;
    }
}
