package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

import dorlelor.app.com.yesmadamservices.misc.MapWrapperLayout;

/**
 * CustomMapFragment is a Map Fragment that wraps its map view in a {@link MapWrapperLayout}
 * so drag events on the map can be reported.
 */
public class CustomMapFragment extends SupportMapFragment {

    private View mOriginalView;
    private MapWrapperLayout mMapWrapperLayout;

    public CustomMapFragment() {
    }

    /**
     * Returns the inner map view, not the wrapper that onCreateView returns. It is null until
     * onCreateView has run.
     */
    @Override
    public View getView() {
        return mOriginalView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mOriginalView = super.onCreateView(inflater, container, savedInstanceState);
        mMapWrapperLayout = new MapWrapperLayout(getActivity());
        mMapWrapperLayout.addView(mOriginalView);
        return mMapWrapperLayout;
    }

    /**
     * Only valid after onCreateView, because the wrapper is created there. An earlier call finds
     * mMapWrapperLayout still null.
     */
    public void setOnDragListener(MapWrapperLayout.OnDragListener onDragListener) {
        mMapWrapperLayout.setOnDragListener(onDragListener);
    }
}
