// Stand-in for com.amap.api.maps.UiSettings of AMap's map SDK (com.amap.api:3dmap): the map's
// on-screen controls. Only the setting is kept; there is no button to draw.
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
