/*
 * Holds one record of eleven String fields with matching getters and setters and no logic, so
 * every value, including counts and timestamps, stays text until a caller parses it.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * Does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public class IlleaginInfoSeachEntity {

    /**
     * CLSJ : 2017-03-03
     * CLZT : 结案
     * DISCOVER_AGENCY : 漳州市公安局公安交警支队
     * DSR :
     * FKJE_DUT : null
     * PLATE_NUMBER :
     * WFJFS : 2
     * WFMS : 交通繁忙地点不按交通标志停放车辆的
     * WF_ADDRESS : 漳州市公安局公安交警支队
     * WF_TIME : 2017-02-11 08:45:00
     * ISDEAL
     */

    private String CLSJ;
    private String CLZT;
    private String DISCOVER_AGENCY;
    private String DSR;
    /**
     * The sample above shows this key arriving as null, so the field may be null even when the
     * others are empty strings. Guard before calling string methods on it.
     */
    private String FKJE_DUT;
    private String PLATE_NUMBER;
    /**
     * Numeric-looking values such as this one are stored as text. Converting them needs a parse
     * that handles empty or non-numeric input.
     */
    private String WFJFS;
    private String WFMS;
    private String WF_ADDRESS;
    /**
     * Date and time values here and in CLSJ are plain strings. String comparison orders them
     * correctly only while every value uses the same zero-padded layout.
     */
    private String WF_TIME;
    /**
     * ISDEAL has no sample value above, so this class fixes none of its contents. It is kept as
     * text like the rest.
     */
    private String ISDEAL;

    public String getISDEAL() {
        return ISDEAL;
    }

    public void setISDEAL(String ISDEAL) {
        this.ISDEAL = ISDEAL;
    }

    public String getCLSJ() {
        return CLSJ;
    }

    public void setCLSJ(String CLSJ) {
        this.CLSJ = CLSJ;
    }

    public String getCLZT() {
        return CLZT;
    }

    public void setCLZT(String CLZT) {
        this.CLZT = CLZT;
    }

    public String getDISCOVER_AGENCY() {
        return DISCOVER_AGENCY;
    }

    public void setDISCOVER_AGENCY(String DISCOVER_AGENCY) {
        this.DISCOVER_AGENCY = DISCOVER_AGENCY;
    }

    public String getDSR() {
        return DSR;
    }

    public void setDSR(String DSR) {
        this.DSR = DSR;
    }

    public String getFKJE_DUT() {
        return FKJE_DUT;
    }

    public void setFKJE_DUT(String FKJE_DUT) {
        this.FKJE_DUT = FKJE_DUT;
    }

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String PLATE_NUMBER) {
        this.PLATE_NUMBER = PLATE_NUMBER;
    }

    public String getWFJFS() {
        return WFJFS;
    }

    public void setWFJFS(String WFJFS) {
        this.WFJFS = WFJFS;
    }

    public String getWFMS() {
        return WFMS;
    }

    public void setWFMS(String WFMS) {
        this.WFMS = WFMS;
    }

    public String getWF_ADDRESS() {
        return WF_ADDRESS;
    }

    public void setWF_ADDRESS(String WF_ADDRESS) {
        this.WF_ADDRESS = WF_ADDRESS;
    }

    public String getWF_TIME() {
        return WF_TIME;
    }

    public void setWF_TIME(String WF_TIME) {
        this.WF_TIME = WF_TIME;
    }
}
