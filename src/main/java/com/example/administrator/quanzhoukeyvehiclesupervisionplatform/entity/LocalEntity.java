package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;

/**
 * One route point in degrees. Serializable so a route can travel in an Intent.
 */
public class LocalEntity implements Serializable {
    /**
     * Both start at 0.0, a real coordinate, so an unset point cannot be told from one at 0,0.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
