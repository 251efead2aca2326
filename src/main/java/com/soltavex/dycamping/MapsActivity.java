/*
 * Shows a Google map with three fixed camping markers and a "YO" marker that follows the device's
 * GPS position. onCreate requests the map asynchronously; onMapReady stores it in mMap, starts
 * location tracking through miUbicacion and then adds the markers. Each fix goes from locListener
 * to actualizarUbicacion, which saves it in lat and lng and calls agregarMarcador to move the
 * marker and the camera. Tracking starts only in onMapReady, so mMap is set before any fix
 * arrives, and onDestroy stops the updates.
 */
package com.soltavex.dycamping;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady; agregarMarcador uses it, so it must not be called before then.
     */
    private GoogleMap mMap;
    /**
     * The single current-position marker; null before the first fix and replaced on every later
     * one.
     */
    private Marker miLocacion;
    /**
     * Last reported latitude and longitude, 0.0 until a non-null location arrives.
     */
    double lat =0.0;
    double lng =0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The fragment must be in activity_maps under R.id.map; otherwise the lookup gives null
        // and this call throws.
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Runs before the markers are added; a null last-known location is ignored, so the map may
        // show only the camping markers until a GPS fix comes.
        miUbicacion();

        // Fixed positions for three campings, each drawn with the campin icon; titon equals the
        // Latitud and Longitud seeded for every Camping row in DBhelper.
        LatLng lossauces = new LatLng(-29.945268165587052, -71.12789281469817);
        mMap.addMarker(new MarkerOptions()
                .position(lossauces)
                .title("Camping Los sauces  altovalsol")
                .snippet("Los sauces") .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.campin)));


        LatLng riojana =new LatLng(-29.9797791, -70.9515556);
        mMap.addMarker(new MarkerOptions()
                .position(riojana).title("Camping Riojana")
                .snippet("Las Riojana").icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.campin)));

        LatLng titon= new LatLng(-30.005586052701986, -71.02632839532298);
        mMap.addMarker(new MarkerOptions()
                .position(titon).title("Camping El encanto del titon")
                .snippet("Camping el encanto del titon").icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.campin)));


    }

    //agregar ubicacion al mapa
    public void agregarMarcador(double lat, double lng){
        // Centers at zoom 14; the old marker is removed first, so the map holds only one "YO"
        // marker.
        LatLng coordenadas= new LatLng(lat, lng);
        CameraUpdate miUbicacion= CameraUpdateFactory.newLatLngZoom(coordenadas,14);
        if (miLocacion!=null){
            miLocacion.remove();
        }
        miLocacion=mMap.addMarker(new MarkerOptions()
                .position(coordenadas)
                .title("YO"));
        mMap.animateCamera(miUbicacion);

    }

    /**
     * Only position changes are handled; the provider status callbacks do nothing.
     */
    LocationListener locListener=new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            actualizarUbicacion(location);

        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
        @Override
        public void onProviderEnabled(String provider) {
        }
        @Override
        public void onProviderDisabled(String provider) {
        }};
    public void actualizarUbicacion(Location location){
        // getLastKnownLocation can return null when the provider has no fix; null is skipped, and
        // lat and lng keep their old values.
        if (location != null){
            lat = location.getLatitude();
            lng = location.getLongitude();
            agregarMarcador(lat,lng);
        }
    }



    private void miUbicacion(){
        // Continues only when fine permission is granted, as the GPS provider needs it. It only
        // checks permission and never requests it.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        actualizarUbicacion(location);

        // Asks for GPS fixes at most every 3000 ms with no minimum distance; they are delivered to
        // locListener on the main thread's looper, since this runs from onMapReady.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,3000,0,locListener);

    }

    @Override
    protected void onDestroy() {
        // Stops GPS updates, so locListener no longer runs after the activity is gone.
        super.onDestroy();
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locListener);
    }
}
