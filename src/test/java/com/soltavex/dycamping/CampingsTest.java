/*
 * Builds listView through Robolectric on DBhelper's seeded data and checks it end to end: the
 * adapter's count and first row, a row tap whose intent carries the id that opens detallescamping,
 * the toolbar SearchView narrowing the adapter, and DBhelper queried directly. Each test builds
 * its own activity, and the main looper is idled before view holders or the menu are touched, so
 * tasks posted during setup have run.
 */
package com.soltavex.dycamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The camping list from DBhelper's seed, its search, the details screen and the data calls. */
@RunWith(RobolectricTestRunner.class)
public class CampingsTest {

    private RecyclerView lista(listView actividad) {
        return actividad.findViewById(R.id.listview1);
    }

    @Test
    public void listaMuestraLosSieteCampings() {
        listView actividad = Robolectric.buildActivity(listView.class).setup().get();

        AdaptadorRecycle adaptador = (AdaptadorRecycle) lista(actividad).getAdapter();
        // Seven matches the rows DBhelper seeds, and the first of them is El encanto del Titon.
        assertEquals(7, adaptador.getItemCount());
        assertEquals("El encanto del Titon", adaptador.listaCampings.get(0).getTitulo());
        assertEquals("bienvenidos 7", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tocarUnaFilaAbreSusDetallesYValorar() {
        listView actividad = Robolectric.buildActivity(listView.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second row, and its id extra is "2", so here the ids run one ahead of
        // the positions.
        lista(actividad).findViewHolderForAdapterPosition(1).itemView.performClick();

        // getNextStartedActivity hands back the intent instead of starting the screen, so the test
        // builds detallescamping from that intent itself.
        Intent intent = shadowOf(actividad).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("id"));
        detallescamping detalles = Robolectric.buildActivity(detallescamping.class, intent).setup().get();
        assertEquals("Riojana", ((TextView) detalles.findViewById(R.id.detalletitulo)).getText().toString());
        assertTrue(((TextView) detalles.findViewById(R.id.detalleop1)).getText().toString().startsWith("Ven a disfrutar"));
        // A bitwise AND against DISPLAY_HOME_AS_UP tells whether the up arrow is shown, whatever
        // other display flags are set.
        assertTrue((detalles.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        ((RatingBar) detalles.findViewById(R.id.ratingBarvalorar)).setRating(4);
        assertEquals("valoracion4.0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buscarFiltraPorTituloYLimpiarMuestraTodos() {
        listView actividad = Robolectric.buildActivity(listView.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar is found by appcompat's action_bar id, and the search item's action view is
        // the platform SearchView.
        Toolbar barra = actividad.findViewById(androidx.appcompat.R.id.action_bar);
        SearchView buscador = (SearchView) barra.getMenu().findItem(R.id.action_search).getActionView();

        // With submit false, setQuery only changes the text, which is enough to filter, and "curu"
        // leaves two rows.
        buscador.setQuery("curu", false);
        assertEquals(2, lista(actividad).getAdapter().getItemCount());
        // An empty query brings back all seven rows.
        buscador.setQuery("", false);
        assertEquals(7, lista(actividad).getAdapter().getItemCount());
    }

    @Test
    public void consultasDeDatos() {
        DBhelper helper = new DBhelper(RuntimeEnvironment.getApplication());

        Campings riojana = helper.mostrardetalleCamping("2");
        assertEquals("Riojana", riojana.getTitulo());
        assertTrue(riojana.getDescripcion().startsWith("Ven a disfrutar"));
        // An unknown id gives no null but a Campings whose Titulo is "no encontrado" and whose
        // Ubicacion is "F".
        Campings ninguno = helper.mostrardetalleCamping("99");
        assertEquals("no encontrado", ninguno.getTitulo());
        assertEquals("F", ninguno.getUbicacion());

        // The seed has no servicio rows. The insert names no camping, yet Servicios(1) returns it
        // afterwards, and getNombre reads nombre_servicio.
        assertTrue(helper.Servicios(1).isEmpty());
        helper.getWritableDatabase().execSQL("insert into servicio(nombre_servicio, descripcion) values(?, ?)",
                new Object[]{"Piscina", "Agua temperada"});
        assertEquals("Piscina", helper.Servicios(1).get(0).getNombre());
    }
}
