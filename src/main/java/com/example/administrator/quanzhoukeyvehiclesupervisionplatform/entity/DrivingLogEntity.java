/*
 * Holds a shorter driving-log record of eight strings: CHECKID, ID, DRVID, VEHID, the driver's
 * name and three time fields, each with a plain getter and setter. It shares several field names
 * with DrivingLogDetail, but it is a separate class that is not Serializable and has a CHECKID
 * with no counterpart there. Nothing here converts between the two classes.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class DrivingLogEntity {

    /**
     * No constructor is declared, so every field is null until its setter runs.
     */
    private String CHECKID;
    private String DRIVER_NAME;
    private String DRVID;
    private String END_TIME;
    private String ID;
    private String RECORDTIME;
    private String START_TIME;
    private String VEHID;

    public String getCHECKID() {
        return CHECKID;
    }

    public void setCHECKID(String CHECKID) {
        this.CHECKID = CHECKID;
    }

    public String getDRIVER_NAME() {
        return DRIVER_NAME;
    }

    public void setDRIVER_NAME(String DRIVER_NAME) {
        this.DRIVER_NAME = DRIVER_NAME;
    }

    public String getDRVID() {
        return DRVID;
    }

    public void setDRVID(String DRVID) {
        this.DRVID = DRVID;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getVEHID() {
        return VEHID;
    }

    public void setVEHID(String VEHID) {
        this.VEHID = VEHID;
    }
}
