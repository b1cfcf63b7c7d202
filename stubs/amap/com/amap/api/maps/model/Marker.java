// Stand-in for com.amap.api.maps.model.Marker of AMap's map SDK (com.amap.api:3dmap): a marker put on
// the map by AMap.addMarker; it keeps its options, heading and info-window state.
package com.amap.api.maps.model;

public class Marker {
    private volatile MarkerOptions options;
    private volatile float rotateAngle;
    private volatile boolean infoWindowShown;
    private volatile boolean removed;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    /**
     * Only sets a flag, which stays false once the marker is removed; AMap draws the window on the
     * map, and nothing is drawn here.
     */
    public void showInfoWindow() {
        infoWindowShown = !removed;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        removed = true;
        infoWindowShown = false;
    }

    public boolean isRemoved() {
        return removed;
    }
}
