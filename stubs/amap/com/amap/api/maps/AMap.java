// Stand-in for com.amap.api.maps.AMap of AMap's map SDK (com.amap.api:3dmap), whose renderer is a
// native Android library: nothing is drawn, but the markers, polylines and camera position the app
// sets are kept, so a screen's result can be read back (getMapScreenMarkers, getPolylines,
// getCameraPosition). The app calls it from the main thread and from a playback timer thread.
// With the location layer on in LOCATION_TYPE_LOCATE style, the camera moves once to the position
// given by the system properties amap.lat / amap.lng (default: Quanzhou), as AMapLocationClient does.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.924211, 116.397863), 10);
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private boolean located;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public synchronized Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public synchronized Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline; their isRemoved() then answers true. */
    public synchronized void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    /** The markers on the map, in the order they were added (the whole map counts as on screen). */
    public synchronized List<Marker> getMapScreenMarkers() {
        List<Marker> list = new ArrayList<>(markers);
        list.removeIf(Marker::isRemoved);
        return list;
    }

    /** Not in the real AMap: the polylines on the map, in the order they were added. */
    public synchronized List<Polyline> getPolylines() {
        List<Polyline> list = new ArrayList<>(polylines);
        list.removeIf(Polyline::isRemoved);
        return list;
    }

    public synchronized void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(camera);
        camera = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        locateOnce();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        locateOnce();
    }

    /** The fix arrives later on the main thread, as a real one would. */
    private void locateOnce() {
        if (located || !myLocationEnabled || myLocationStyle == null
                || myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_LOCATE) {
            return;
        }
        located = true;
        final LatLng here = new LatLng(Double.parseDouble(System.getProperty("amap.lat", "24.874132")),
                Double.parseDouble(System.getProperty("amap.lng", "118.675676")));
        new Handler(Looper.getMainLooper()).post(() -> moveCamera(CameraUpdateFactory.changeLatLng(here)));
    }
}
