// Stand-in for com.amap.api.maps.Projection of AMap's map SDK (com.amap.api:3dmap): turns a pixel of
// the map view into a coordinate, with the camera target at the view's centre and a Web Mercator
// world 256 * 2^zoom pixels wide.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double size = 256 * Math.pow(2, camera.zoom);
        double lat = Math.toRadians(camera.target.latitude);
        double x = (camera.target.longitude + 180) / 360 * size + point.x - width / 2.0;
        double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size + point.y - height / 2.0;
        double lng = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, lng);
    }
}
