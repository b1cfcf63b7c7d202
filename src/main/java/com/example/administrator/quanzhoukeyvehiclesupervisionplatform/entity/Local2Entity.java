/*
 * Holds one position sample as four Strings: a location time, a speed, and the ENCODE_LONGITUDE
 * and ENCODE_LATITUDE values. The accessors are plain and convert nothing.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class Local2Entity {

    private String LOCATION_TIME;
    private String SPEED;
    /**
     * Coordinates stay as text exactly as stored. This class applies no decoding, so any
     * conversion to numbers is the caller's job.
     */
    private String ENCODE_LONGITUDE;
    private String ENCODE_LATITUDE;

    public String getLOCATION_TIME() {
        return LOCATION_TIME;
    }

    public void setLOCATION_TIME(String LOCATION_TIME) {
        this.LOCATION_TIME = LOCATION_TIME;
    }

    public String getSPEED() {
        return SPEED;
    }

    public void setSPEED(String SPEED) {
        this.SPEED = SPEED;
    }

    public String getENCODE_LONGITUDE() {
        return ENCODE_LONGITUDE;
    }

    public void setENCODE_LONGITUDE(String ENCODE_LONGITUDE) {
        this.ENCODE_LONGITUDE = ENCODE_LONGITUDE;
    }

    public String getENCODE_LATITUDE() {
        return ENCODE_LATITUDE;
    }

    public void setENCODE_LATITUDE(String ENCODE_LATITUDE) {
        this.ENCODE_LATITUDE = ENCODE_LATITUDE;
    }
}
