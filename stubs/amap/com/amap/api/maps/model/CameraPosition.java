// Stand-in for com.amap.api.maps.model.CameraPosition of AMap's map SDK (com.amap.api:3dmap): where
// the camera looks and how far it is zoomed in.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
