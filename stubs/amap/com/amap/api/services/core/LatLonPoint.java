// Stand-in for com.amap.api.services.core.LatLonPoint of AMap's search SDK (com.amap.api:search): a
// coordinate in degrees, the position of a Tip (none is ever made, as Inputtips answers with none).
package com.amap.api.services.core;

/**
 * There is no constructor taking a position, unlike AMap's class, so both getters here always
 * return 0.
 */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
