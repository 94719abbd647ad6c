// Stand-in for Google Maps' Marker: Google Maps is a renderer that needs Play services, which can't run here.
package com.google.android.gms.maps.model;

/** A marker the map holds. */
public final class Marker {
    private final LatLng position;
    private final String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public String getTitle() {
        return title;
    }

    /** Host-facing: where the marker stands. */
    public LatLng getPosition() {
        return position;
    }
}
