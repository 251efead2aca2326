/*
 * Checks the screens one by one: MainActivity counting to login, MapsActivity's markers with and
 * without location permission, VisorImagen showing the image it gets in an extra, the slider's
 * page count, and that Ingresar and iniciologin inflate something. Markers are read through
 * getMapAsync, which hands over the fragment's single GoogleMap from a post to the main looper, so
 * every read idles it. Locations are fed as GPS fixes through Robolectric's LocationManager
 * shadow.
 */
package com.soltavex.dycamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ahmed.easyslider.EasySlider;

/** The splash, the map, and the screens that only show what they are given. */
@RunWith(RobolectricTestRunner.class)
public class PantallasTest {

    @Test
    public void splashCuentaHastaCienYAbreLogin() throws InterruptedException {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent siguiente = null;
        // Polls up to 200 times at 100 ms each, about 20 s of real time, and reads the intent
        // before idling, so one started during an idle shows on the next pass.
        for (int i = 0; i < 200 && siguiente == null; i++) {
            Thread.sleep(100);
            siguiente = shadowOf(splash).getNextStartedActivity();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // If nothing started within those tries siguiente is still null, and this line ends the
        // test with a NullPointerException.
        assertEquals(login.class.getName(), siguiente.getComponent().getClassName());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.cargando)).getText().toString());
        assertTrue(splash.isFinishing());
    }

    private List<Marker> marcadores(MapsActivity mapa) {
        List<Marker> marcadores = new ArrayList<>();
        SupportMapFragment fragmento = (SupportMapFragment) mapa.getSupportFragmentManager().findFragmentById(R.id.map);
        // The lambda fills the list only when the posted callback runs, and the idle right after
        // makes that happen before the list is returned; without it the list would come back
        // empty.
        fragmento.getMapAsync((GoogleMap googleMap) -> marcadores.addAll(googleMap.getMarkers()));
        shadowOf(Looper.getMainLooper()).idle();
        return marcadores;
    }

    private Location fijoGps(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void mapaSinPermisoMuestraLosTresCampings() {
        MapsActivity mapa = Robolectric.buildActivity(MapsActivity.class).setup().get();

        List<Marker> marcadores = marcadores(mapa);
        // Without the permission only the three fixed campings are placed, and the first one added
        // is the Los sauces marker, double space included.
        assertEquals(3, marcadores.size());
        assertEquals("Camping Los sauces  altovalsol", marcadores.get(0).getTitle());
    }

    @Test
    public void mapaConPermisoMuestraYMueveMiUbicacion() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the first fix are set before the activity is built, so its setup
        // already sees both.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).simulateLocation(fijoGps(-29.90, -71.25));

        ActivityController<MapsActivity> control = Robolectric.buildActivity(MapsActivity.class).setup();
        MapsActivity mapa = control.get();
        List<Marker> marcadores = marcadores(mapa);
        // Four markers: "YO" at -29.90 first, then the three campings.
        assertEquals(4, marcadores.size());
        assertEquals("YO", marcadores.get(0).getTitle());
        assertEquals(-29.90, marcadores.get(0).getPosition().latitude, 1e-9);

        // A second fix at -30.10 reaches the listener. The count stays 4 while "YO" moves from
        // index 0 to 3, so the old mark was removed and a new one was added after the three
        // campings.
        shadowOf(gps).simulateLocation(fijoGps(-30.10, -71.30));
        shadowOf(Looper.getMainLooper()).idle();
        marcadores = marcadores(mapa);
        assertEquals(4, marcadores.size());
        assertEquals("YO", marcadores.get(3).getTitle());
        assertEquals(-30.10, marcadores.get(3).getPosition().latitude, 1e-9);

        // Once the activity is torn down through pause, stop and destroy, the LocationManager
        // shadow holds no update listeners.
        control.pause().stop().destroy();
        assertTrue(shadowOf(gps).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void visorMuestraLaImagenRecibida() {
        // The drawable id travels as the int extra "imagen".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisorImagen.class).putExtra("imagen", R.drawable.riojana);
        VisorImagen visor = Robolectric.buildActivity(VisorImagen.class, intent).setup().get();

        ImageView grande = visor.findViewById(R.id.imageViewGrande);
        // getCreatedFromResId tells which resource the ImageView's drawable was built from.
        assertEquals(R.drawable.riojana, shadowOf(grande.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sliderMuestraTresPaginas() {
        sliderPrueba slider = Robolectric.buildActivity(sliderPrueba.class).setup().get();

        EasySlider easySlider = slider.findViewById(R.id.sliderId);
        // The count comes from the pager adapter that setPages installs, one page per SliderItem.
        assertEquals(3, easySlider.getAdapter().getCount());
    }

    @Test
    public void pantallasSimplesAbren() {
        for (Class<? extends android.app.Activity> pantalla : List.of(Ingresar.class, iniciologin.class)) {
            // android.R.id.content is the frame that setContentView fills, so child 0 is the
            // inflated layout; no view ids are checked.
            ViewGroup contenido = Robolectric.buildActivity(pantalla).setup().get().findViewById(android.R.id.content);
            assertNotNull(contenido.getChildAt(0));
        }
    }
}
