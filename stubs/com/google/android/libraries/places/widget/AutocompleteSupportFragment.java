// Stand-in for the Places SDK's AutocompleteSupportFragment: Places autocomplete is not served here, and its
// service can't be reached. It shows an empty view and keeps its listener; the place a user picks
// is handed in by a host through onPlacePicked(Place), which passes it to the listener.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields = new ArrayList<>(fields);
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    /** Host-facing: the user picked this place; it goes to the listener, if one is set. */
    public void onPlacePicked(Place place) {
        if (listener != null) {
            listener.onPlaceSelected(place);
        }
    }
}
