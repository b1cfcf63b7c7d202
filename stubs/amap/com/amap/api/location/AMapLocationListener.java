// Stand-in for com.amap.api.location.AMapLocationListener of AMap's location SDK
// (com.amap.api:location): receives the fixes of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
