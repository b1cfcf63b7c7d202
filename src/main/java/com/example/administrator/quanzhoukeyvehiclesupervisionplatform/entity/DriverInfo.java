/*
 * Holds a driver's name, IDCARD, NSRQ, NSRQDQ, telephone and IDCARDPIC as strings, with direct
 * getters and setters and no validation. It is not Serializable, so it cannot go through Java
 * serialization the way DriverEntity can.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class DriverInfo {
    private String DRIVER_NAME;
    private String IDCARD;
    private String NSRQ;
    private String NSRQDQ ;
    private String TELEPHONE;
    /**
     * IDCARDPIC is a plain String like the rest; nothing in this class loads, checks or decodes
     * its contents.
     */
    private String IDCARDPIC;

    public String getIDCARDPIC() {
        return IDCARDPIC;
    }

    public void setIDCARDPIC(String IDCARDPIC) {
        this.IDCARDPIC = IDCARDPIC;
    }

    public String getDRIVER_NAME() {
        return DRIVER_NAME;
    }

    public void setDRIVER_NAME(String DRIVER_NAME) {
        this.DRIVER_NAME = DRIVER_NAME;
    }

    public String getIDCARD() {
        return IDCARD;
    }

    public void setIDCARD(String IDCARD) {
        this.IDCARD = IDCARD;
    }

    public String getNSRQ() {
        return NSRQ;
    }

    public void setNSRQ(String NSRQ) {
        this.NSRQ = NSRQ;
    }

    public String getNSRQDQ() {
        return NSRQDQ;
    }

    public void setNSRQDQ(String NSRQDQ) {
        this.NSRQDQ = NSRQDQ;
    }

    public String getTELEPHONE() {
        return TELEPHONE;
    }

    public void setTELEPHONE(String TELEPHONE) {
        this.TELEPHONE = TELEPHONE;
    }
}
