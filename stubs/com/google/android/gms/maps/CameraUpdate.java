// Stand-in for Google Maps' CameraUpdate: Google Maps is a renderer that needs Play services, which can't run here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move: the position the camera ends at. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
