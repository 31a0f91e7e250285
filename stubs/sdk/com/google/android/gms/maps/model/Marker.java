// Stand-in for com.google.android.gms.maps.model.Marker of play-services-maps (the map is drawn by the
// phone's Google Play services app, which can't run here).
package com.google.android.gms.maps.model;

/**
 * A marker on a {@link com.google.android.gms.maps.GoogleMap}: its position and title.
 */
public final class Marker {

    private LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }
}
