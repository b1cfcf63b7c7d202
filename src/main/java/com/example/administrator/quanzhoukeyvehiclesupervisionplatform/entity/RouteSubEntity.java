/*
 * Holds a short route submission row of eight strings, including FORMID and RGID, each with a
 * plain getter and setter and no validation or derived values. All fields start null. Unlike
 * RouteSubDetail it does not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class RouteSubEntity{
    private String ADDRESS;
    private String CONSTLINKER;
    private String CONSTPHONE;
    private String FORMID;
    private String ID;
    private String NAME;
    private String RGID;
    /**
     * Stored as a plain string; nothing here links it to the state codes declared in
     * RouteSubDetail, so any comparison is up to the caller.
     */
    private String STATE;

    public String getFORMID() {
        return FORMID;
    }

    public void setFORMID(String value) {
        this.FORMID = value;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String value) {
        this.ADDRESS = value;
    }

    public String getCONSTLINKER() {
        return CONSTLINKER;
    }

    public void setCONSTLINKER(String value) {
        this.CONSTLINKER = value;
    }

    public String getCONSTPHONE() {
        return CONSTPHONE;
    }

    public void setCONSTPHONE(String value) {
        this.CONSTPHONE = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String value) {
        this.NAME = value;
    }

    public String getRGID() {
        return RGID;
    }

    public void setRGID(String value) {
        this.RGID = value;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String value) {
        this.STATE = value;
    }
}
