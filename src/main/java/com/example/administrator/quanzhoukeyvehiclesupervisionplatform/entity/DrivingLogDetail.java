/*
 * Holds one driving-log record as Serializable strings: identifiers (ID, LOGID, DRVID, VEHID), the
 * driver's name and IDCARD, time fields, and check items such as BRAKE, TYRE, WATER and the
 * lights. Every accessor reads or writes one field with no parsing, so whatever text the caller
 * supplies, including null, comes back unchanged. No constructor is declared, so a new instance
 * starts with every field null.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;

/**
 * Implementing Serializable means default Java serialization writes all twenty-one String fields.
 * A field added later must also be serializable or be marked transient, or writing an instance
 * throws NotSerializableException.
 */
public class DrivingLogDetail implements Serializable {
    private String IDCARD;

    public String getIDCARD() {
        return IDCARD;
    }

    public void setIDCARD(String IDCARD) {
        this.IDCARD = IDCARD;
    }

    /**
     * DRIVER_NAME is declared further down with the other fields. Java resolves members regardless
     * of declaration order, so this getter and its setter work on that field.
     */
    public String getDRIVER_NAME() {
        return DRIVER_NAME;
    }

    public void setDRIVER_NAME(String DRIVER_NAME) {
        this.DRIVER_NAME = DRIVER_NAME;
    }

    private String BRAKE;
    private String CORLIGHT;
    private String DRIVER_NAME;
    private String DRVID;
    private String END_TIME;
    private String HEADLIGHT;
    private String HYDRAULIC;
    private String ID;
    /**
     * ISONLINE, like the check-item fields, is stored as text, so any comparison against it has to
     * be done on strings by the caller.
     */
    private String ISONLINE;
    private String JYRQ;
    private String LOGID;
    private String MACHINEOIL;
    /**
     * RECORDTIME, START_TIME and END_TIME are kept as unparsed strings. This class does not order
     * or compare them, so an END_TIME earlier than START_TIME is accepted as is.
     */
    private String RECORDTIME;
    private String SCREW;
    private String START_TIME;
    private String STOPLIGHT;
    private String TAILLIGHT;
    private String TYRE;
    private String VEHID;
    private String WATER;

    public String getBRAKE() {
        return BRAKE;
    }

    public void setBRAKE(String BRAKE) {
        this.BRAKE = BRAKE;
    }

    public String getCORLIGHT() {
        return CORLIGHT;
    }

    public void setCORLIGHT(String CORLIGHT) {
        this.CORLIGHT = CORLIGHT;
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

    public String getHEADLIGHT() {
        return HEADLIGHT;
    }

    public void setHEADLIGHT(String HEADLIGHT) {
        this.HEADLIGHT = HEADLIGHT;
    }

    public String getHYDRAULIC() {
        return HYDRAULIC;
    }

    public void setHYDRAULIC(String HYDRAULIC) {
        this.HYDRAULIC = HYDRAULIC;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getISONLINE() {
        return ISONLINE;
    }

    public void setISONLINE(String ISONLINE) {
        this.ISONLINE = ISONLINE;
    }

    public String getJYRQ() {
        return JYRQ;
    }

    public void setJYRQ(String JYRQ) {
        this.JYRQ = JYRQ;
    }

    public String getLOGID() {
        return LOGID;
    }

    public void setLOGID(String LOGID) {
        this.LOGID = LOGID;
    }

    public String getMACHINEOIL() {
        return MACHINEOIL;
    }

    public void setMACHINEOIL(String MACHINEOIL) {
        this.MACHINEOIL = MACHINEOIL;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getSCREW() {
        return SCREW;
    }

    public void setSCREW(String SCREW) {
        this.SCREW = SCREW;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getSTOPLIGHT() {
        return STOPLIGHT;
    }

    public void setSTOPLIGHT(String STOPLIGHT) {
        this.STOPLIGHT = STOPLIGHT;
    }

    public String getTAILLIGHT() {
        return TAILLIGHT;
    }

    public void setTAILLIGHT(String TAILLIGHT) {
        this.TAILLIGHT = TAILLIGHT;
    }

    public String getTYRE() {
        return TYRE;
    }

    public void setTYRE(String TYRE) {
        this.TYRE = TYRE;
    }

    public String getVEHID() {
        return VEHID;
    }

    public void setVEHID(String VEHID) {
        this.VEHID = VEHID;
    }

    public String getWATER() {
        return WATER;
    }

    public void setWATER(String WATER) {
        this.WATER = WATER;
    }
}
