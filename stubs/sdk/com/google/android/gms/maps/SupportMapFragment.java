// Stand-in for com.google.android.gms.maps.SupportMapFragment of play-services-maps (the map is drawn by
// the phone's Google Play services app, which can't run here).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing a {@link GoogleMap}: its view is the map's {@link GoogleMap.Surface}, and
 * getMapAsync hands the map over on the main thread once the view exists.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GoogleMap.Surface surface = new GoogleMap.Surface(inflater.getContext());
        map = new GoogleMap(surface);
        deliver();
        return surface;
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        deliver();
    }

    private void deliver() {
        if (map == null || waiting.isEmpty()) {
            return;
        }
        GoogleMap ready = map;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnMapReadyCallback c : callbacks) {
                c.onMapReady(ready);
            }
        });
    }
}
