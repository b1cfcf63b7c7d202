/*
 * Holds fifteen string values keyed alongside an IMEI, each with a plain getter and setter pair
 * and no logic, checks or derived values between them. Every field starts null and stays null
 * until its setter runs, so readers should allow for null on any getter. Fields and accessors keep
 * their exact upper-case spelling, and no method in the class reads one field to produce another,
 * so each value can be changed on its own without affecting the rest.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class NewTypeZTCEntity {
    /**
     * Stored as a String like every other field here; no length, digit or format check is applied
     * on set, so any text, including empty, is accepted.
     */
    private String IMEI;
    private String BRAKE;
    private String FARLAMP;
    private String ISSMARTCAR;
    private String JSXH;
    private String KZXH;
    private String LEFTLAMP;
    private String MBXH;
    private String NRARLAMP;
    private String RIGHTLAMP;
    private String SCGN;
    private String SP;
    /**
     * Kept as text rather than a number, so a caller that needs a numeric value must parse it;
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * such as "" or "fast".
     */
    private String SPPED;
    private String XSGN;
    private String ZW;

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String value) {
        this.IMEI = value;
    }

    public String getBRAKE() {
        return BRAKE;
    }

    public void setBRAKE(String value) {
        this.BRAKE = value;
    }

    public String getFARLAMP() {
        return FARLAMP;
    }

    public void setFARLAMP(String value) {
        this.FARLAMP = value;
    }

    public String getISSMARTCAR() {
        return ISSMARTCAR;
    }

    public void setISSMARTCAR(String value) {
        this.ISSMARTCAR = value;
    }

    public String getJSXH() {
        return JSXH;
    }

    public void setJSXH(String value) {
        this.JSXH = value;
    }

    public String getKZXH() {
        return KZXH;
    }

    public void setKZXH(String value) {
        this.KZXH = value;
    }

    public String getLEFTLAMP() {
        return LEFTLAMP;
    }

    public void setLEFTLAMP(String value) {
        this.LEFTLAMP = value;
    }

    public String getMBXH() {
        return MBXH;
    }

    public void setMBXH(String value) {
        this.MBXH = value;
    }

    public String getNRARLAMP() {
        return NRARLAMP;
    }

    public void setNRARLAMP(String value) {
        this.NRARLAMP = value;
    }

    public String getRIGHTLAMP() {
        return RIGHTLAMP;
    }

    public void setRIGHTLAMP(String value) {
        this.RIGHTLAMP = value;
    }

    public String getSCGN() {
        return SCGN;
    }

    public void setSCGN(String value) {
        this.SCGN = value;
    }

    public String getSP() {
        return SP;
    }

    public void setSP(String value) {
        this.SP = value;
    }

    public String getSPPED() {
        return SPPED;
    }

    public void setSPPED(String value) {
        this.SPPED = value;
    }

    public String getXSGN() {
        return XSGN;
    }

    public void setXSGN(String value) {
        this.XSGN = value;
    }

    public String getZW() {
        return ZW;
    }

    public void setZW(String value) {
        this.ZW = value;
    }
}
