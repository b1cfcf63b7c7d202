// Stand-in for com.amap.api.location.AMapLocationClientOption of AMap's location SDK
// (com.amap.api:location): how often an AMapLocationClient reports, in milliseconds.
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
