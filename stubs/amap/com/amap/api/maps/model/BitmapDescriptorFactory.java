// Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory of AMap's map SDK
// (com.amap.api:3dmap): makes marker and line images from a drawable id or from a view. Nothing is
// drawn here, so a view's picture is not taken.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0);
    }
}
