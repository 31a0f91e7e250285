// Stand-in for com.google.android.gms.maps.Projection of play-services-maps (the map is drawn by the phone's
// Google Play services app, which can't run here).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between points of the map view (pixels from its top-left corner) and coordinates, for
 * one camera position, with the Web Mercator projection of map tiles 256 dp wide: the camera
 * target is at the view's centre.
 */
public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    private double worldSize() {
        return 256 * density * Math.pow(2, camera.zoom);
    }

    private double[] world(LatLng latLng) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[] {x, y};
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double[] center = world(camera.target);
        double x = center[0] + point.x - width / 2.0;
        double y = center[1] + point.y - height / 2.0;
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng location) {
        double[] center = world(camera.target);
        double[] at = world(location);
        return new Point((int) Math.round(at[0] - center[0] + width / 2.0), (int) Math.round(at[1] - center[1] + height / 2.0));
    }
}
