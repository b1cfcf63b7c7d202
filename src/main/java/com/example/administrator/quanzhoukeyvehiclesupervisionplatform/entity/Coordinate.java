/*
 * Pairs a longitude with a latitude as doubles. The constructor takes longitude first, so passing
 * (latitude, longitude) silently swaps them, and the package-private fields can also be changed
 * directly within this package.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class Coordinate {
    double LONGITUDE;
    double LATITUDE;

    public Coordinate(double LONGITUDE, double LATITUDE) {
        this.LONGITUDE = LONGITUDE;
        this.LATITUDE = LATITUDE;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }
}
