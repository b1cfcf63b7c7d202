// Stand-in for com.amap.api.maps.model.Polyline of AMap's map SDK (com.amap.api:3dmap): a line put on
// the map by AMap.addPolyline.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private volatile boolean removed;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void remove() {
        removed = true;
    }

    /** Not in the real class: whether remove() or AMap.clear() took the line off the map. */
    public boolean isRemoved() {
        return removed;
    }
}
