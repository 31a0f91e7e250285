// Stand-in for com.google.android.gms.maps.CameraUpdateFactory of play-services-maps (the map is drawn by
// the phone's Google Play services app, which can't run here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Makes camera moves: to a whole position, to a target keeping the zoom, to a zoom keeping the
 * target, or to a target and zoom.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(current -> CameraPosition.builder(current).target(target).build());
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> CameraPosition.builder(current).zoom(zoom).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> CameraPosition.builder(current).target(target).zoom(zoom).build());
    }
}
