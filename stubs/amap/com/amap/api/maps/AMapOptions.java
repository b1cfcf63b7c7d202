// Stand-in for com.amap.api.maps.AMapOptions of AMap's map SDK (com.amap.api:3dmap), which can't run
// outside Android: the options a MapView is built with. The app sets none.
package com.amap.api.maps;

public class AMapOptions {
}
