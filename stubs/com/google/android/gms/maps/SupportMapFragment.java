// Stand-in for Google Maps' SupportMapFragment: Google Maps is a renderer that needs Play services, which can't run here.
// The fragment shows an empty view and hands its one GoogleMap to every getMapAsync callback,
// posted on the main looper as a ready map would be.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A fragment that is gone by now has no map to be ready.
            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onMapReady(map);
            }
        });
    }
}
