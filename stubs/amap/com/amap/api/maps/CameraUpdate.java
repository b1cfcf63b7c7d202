// Stand-in for com.amap.api.maps.CameraUpdate of AMap's map SDK (com.amap.api:3dmap): a change of
// the camera made by CameraUpdateFactory. A null target keeps the centre; a NaN zoom keeps the zoom.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final float zoomDelta;

    CameraUpdate(LatLng target, float zoom, float zoomDelta) {
        this.target = target;
        this.zoom = zoom;
        this.zoomDelta = zoomDelta;
    }

    CameraPosition apply(CameraPosition from) {
        float z = Float.isNaN(zoom) ? from.zoom + zoomDelta : zoom;
        return new CameraPosition(target != null ? target : from.target, z);
    }
}
