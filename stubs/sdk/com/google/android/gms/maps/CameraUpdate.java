// Stand-in for com.google.android.gms.maps.CameraUpdate of play-services-maps (the map is drawn by the
// phone's Google Play services app, which can't run here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A camera move, made by {@link CameraUpdateFactory} and applied by {@link GoogleMap}: the camera
 * position it leads to from a given one.
 */
public final class CameraUpdate {

    interface Move {
        CameraPosition from(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
