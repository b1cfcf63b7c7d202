// Stand-in for com.amap.api.location.AMapLocationClient of AMap's location SDK
// (com.amap.api:location), which asks the device and AMap's servers: it reports, on the main thread,
// the position set by the system properties amap.lat, amap.lng and amap.address (default: Quanzhou),
// at once and then every option interval until stopLocation (or onDestroy, which also drops the listener).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, option.getInterval());
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(
                        Double.parseDouble(System.getProperty("amap.lat", "24.874132")),
                        Double.parseDouble(System.getProperty("amap.lng", "118.675676")),
                        System.getProperty("amap.address", "福建省泉州市丰泽区")));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
