// Stand-in for Google Maps' MarkerOptions: Google Maps is a renderer that needs Play services, which can't run here.
package com.google.android.gms.maps.model;

/** What a marker is to be: its position and title. */
public final class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
