// Stand-in for Google Maps' UiSettings: Google Maps is a renderer that needs Play services, which can't run here.
package com.google.android.gms.maps;

/** The map's on-screen controls; only the toolbar switch is used. */
public final class UiSettings {
    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }
}
