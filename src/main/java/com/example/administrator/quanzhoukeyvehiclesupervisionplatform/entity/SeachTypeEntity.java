/*
 * Holds one search row with an id, RGNAME, plate number, driver name and type, all strings with
 * plain accessors.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class SeachTypeEntity {
    /**
     * Package-private fields, so code in the same package can bypass the setters and write them
     * directly; each starts null.
     */
    String ID;
    String RGNAME;
    String PLATE_NUMBER;
    String DRIVER_NAME;
    String TYPE;

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getRGNAME() {
        return RGNAME;
    }

    public void setRGNAME(String value) {
        this.RGNAME = value;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String value) {
        this.TYPE = value;
    }

    public String getDRIVER_NAME() {
        return DRIVER_NAME;
    }

    public void setDRIVER_NAME(String value) {
        this.DRIVER_NAME = value;
    }

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String value) {
        this.PLATE_NUMBER = value;
    }
}
