// Stand-in for com.amap.api.maps.model.MyLocationStyle of AMap's map SDK (com.amap.api:3dmap): how
// the map's location layer behaves. LOCATION_TYPE_LOCATE moves the camera once to the position.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
