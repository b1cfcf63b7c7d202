// Stand-in for com.amap.api.maps.model.PolylineOptions of AMap's map SDK (com.amap.api:3dmap): the
// points, width and textures of a line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10;
    private List<BitmapDescriptor> customTextureList;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> customTextureList) {
        this.customTextureList = customTextureList;
        return this;
    }

    /** Which texture each segment uses; nothing draws the line here, so it is not kept. */
    public PolylineOptions setCustomTextureIndex(List<Integer> customTextureIndex) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public List<BitmapDescriptor> getCustomTextureList() {
        return customTextureList;
    }
}
