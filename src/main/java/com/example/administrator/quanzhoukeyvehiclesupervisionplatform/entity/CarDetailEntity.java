/*
 * Read-only record of one vehicle in a violation record. The upper-case field names match the
 * answer's keys, and because there are no setters the values come only from parsing.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * One vehicle of a violation record: plate, plate type, VIN, region and its driver.
 */
public class CarDetailEntity {
    private String PLATE_NUMBER;
    private String VEHMONTYPE;
    private String VEHICLE_VIN;
    private String RGNAME;
    private String DRV_NAME;
    /**
     * The driver's identity card number is kept as text, so any leading zeros survive.
     */
    private String DRV_IDCARD;

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public String getVEHMONTYPE() {
        return VEHMONTYPE;
    }

    public String getVEHICLE_VIN() {
        return VEHICLE_VIN;
    }

    public String getRGNAME() {
        return RGNAME;
    }

    public String getDRV_NAME() {
        return DRV_NAME;
    }

    public String getDRV_IDCARD() {
        return DRV_IDCARD;
    }
}
