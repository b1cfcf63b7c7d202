/*
 * Map point for a marker. It pairs an AMap LatLng with the title and tip texts, and each field is
 * null until its setter runs.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import com.amap.api.maps.model.LatLng;

/**
 * A map point with the title and tip shown on its marker.
 */
public class LaLngEntity {
    /**
     * The LatLng is stored as given, with no copy or range check.
     */
    private LatLng latLng;
    private String title;
    private String tip;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
