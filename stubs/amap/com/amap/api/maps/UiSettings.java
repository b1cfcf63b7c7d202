// Stand-in for com.amap.api.maps.UiSettings of AMap's map SDK (com.amap.api:3dmap): the map's
// on-screen controls. There is no button to draw, so the setting has no effect.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
