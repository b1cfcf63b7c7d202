/*
 * Holds one coordinate pair as LATITUDE and LONGITUDE strings with plain accessors. Callers must
 * parse both values.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class Local3Entity {

    private String LATITUDE;
    private String LONGITUDE;

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }
}
