// Stand-in for com.google.android.gms.maps.GoogleMap of play-services-maps (the map is drawn by the phone's
// Google Play services app, which can't run here).
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map without tiles that keeps its camera: moves and animations change the camera position and
 * tell the move and idle listeners; a finger dragged over its {@link Surface} pans the camera the
 * way the content follows the finger, telling the move listener on each step and the idle listener
 * when the finger lifts. {@link #getProjection()} converts points of the view for the current
 * camera, so a point under a pin has coordinates. Zoom stays within the min and max preferences.
 */
public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final Surface surface;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private int mapType = MAP_TYPE_NORMAL;
    private OnCameraMoveListener moveListener;
    private OnCameraIdleListener idleListener;
    private final List<Marker> markers = new ArrayList<>();

    GoogleMap(Surface surface) {
        this.surface = surface;
        surface.map = this;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        return new Projection(camera, surface.getWidth(), surface.getHeight(), surface.getResources().getDisplayMetrics().density);
    }

    public final void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        place(camera);
    }

    public final void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        place(camera);
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    /** Moves at once; the idle listener hears of it after the move listener. */
    public final void moveCamera(CameraUpdate update) {
        place(update.move.from(camera));
        moved();
        main.post(this::idle);
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, 300, null);
    }

    /** The camera reaches the new position when the animation's time is up; then callback and idle listener. */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        main.postDelayed(() -> {
            place(update.move.from(camera));
            moved();
            if (callback != null) {
                callback.onFinish();
            }
            idle();
        }, Math.max(0, durationMs));
    }

    /** Shows the user's location: needs a location permission, as on a phone. */
    public final void setMyLocationEnabled(boolean enabled) {
        Context c = surface.getContext();
        if (enabled && c.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && c.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
    }

    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options);
        markers.add(m);
        surface.invalidate();
        return m;
    }

    private void place(CameraPosition p) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, p.zoom));
        camera = new CameraPosition(p.target, zoom, p.tilt, p.bearing);
        surface.invalidate();
    }

    private void moved() {
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
    }

    private void idle() {
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    /** The finger moved by dx,dy pixels: the point that was under it stays under it. */
    void pan(float dx, float dy) {
        Projection p = getProjection();
        LatLng target = p.fromScreenLocation(new android.graphics.Point(
                Math.round(surface.getWidth() / 2f - dx), Math.round(surface.getHeight() / 2f - dy)));
        place(CameraPosition.builder(camera).target(target).build());
        moved();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    /**
     * The map's view: a plain ground with a grid that moves with the camera, and a dot per marker.
     * It takes drags.
     */
    public static final class Surface extends View {
        GoogleMap map;
        private float lastX;
        private float lastY;
        private final Paint grid = new Paint();

        public Surface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
            grid.setColor(Color.WHITE);
            grid.setStrokeWidth(2f);
            setClickable(true);
        }

        public GoogleMap getMap() {
            return map;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    map.pan(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    map.pan(event.getX() - lastX, event.getY() - lastY);
                    map.idle();
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map == null || getWidth() == 0) {
                return;
            }
            float step = 64 * getResources().getDisplayMetrics().density;
            android.graphics.Point origin = map.getProjection().toScreenLocation(new LatLng(0, 0));
            float ox = ((origin.x % step) + step) % step;
            float oy = ((origin.y % step) + step) % step;
            for (float x = ox; x < getWidth(); x += step) {
                canvas.drawLine(x, 0, x, getHeight(), grid);
            }
            for (float y = oy; y < getHeight(); y += step) {
                canvas.drawLine(0, y, getWidth(), y, grid);
            }
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            for (Marker m : map.markers) {
                android.graphics.Point at = map.getProjection().toScreenLocation(m.getPosition());
                canvas.drawCircle(at.x, at.y, 8 * getResources().getDisplayMetrics().density, dot);
            }
        }
    }
}
