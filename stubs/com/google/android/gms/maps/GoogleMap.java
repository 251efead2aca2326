// Stand-in for Google Maps' map (see SupportMapFragment): it keeps the markers and the last camera
// update, and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        // The update is only stored here, whereas the real map animates its view to it.
        camera = update;
    }

    /** The markers on the map now, for a test to read, as nothing is drawn. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }
}
