// Stand-in for com.amap.api.maps.model.BitmapDescriptor of AMap's map SDK (com.amap.api:3dmap): a
// marker or line image. It keeps the drawable id it was made from.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** Not in the real class: the drawable id given to fromResource, 0 for fromView. */
    public int getResId() {
        return resId;
    }
}
