package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * Last known position of a vehicle; coordinates and speed are strings, parse before use.
 */
public class CarLocalEntity {
    /**
     * These may be null or empty. Double.parseDouble throws on either, so check first.
     */
    private String LATITUDE;
    private String LONGITUDE;
    private String SPEED;
    private String LOCATE_TIME;

    public String getLATITUDE() {
        return LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public String getSPEED() {
        return SPEED;
    }

    public String getLOCATE_TIME() {
        return LOCATE_TIME;
    }
}
