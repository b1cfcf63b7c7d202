// Stand-in for com.amap.api.location.AMapLocation of AMap's location SDK (com.amap.api:location): a
// position fix with its address.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String address;

    public AMapLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
