// Stand-in for Google Maps' CameraPosition: Google Maps is a renderer that needs Play services, which can't run here.
package com.google.android.gms.maps.model;

/** Where the camera looks (target) and how close (zoom). */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
