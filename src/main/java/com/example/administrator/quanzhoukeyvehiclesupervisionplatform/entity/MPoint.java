package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * A point in plane (Miller projection) coordinates.
 */
public class MPoint {
    public double x;
    public double y;

    /**
     * Sets both coordinates in one call, so one instance can be reused for many points.
     */
    public void set(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
