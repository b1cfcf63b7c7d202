// Stand-in for com.amap.api.maps.model.BitmapDescriptor of AMap's map SDK (com.amap.api:3dmap): a
// marker or line image. It keeps the drawable id it was made from, or the picture of a view.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    /** Not in the real class: the drawable id given to fromResource, 0 for fromView. */
    public int getResId() {
        return resId;
    }

    /** The view's picture for fromView; null for fromResource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
