/*
 * Holds one route line item with name, type and category codes, their descriptions, and address
 * and contact strings, plus one derived value from isExpire. ISEXPIRE has no setter, so no method
 * in this class assigns it; it stays null, and isExpire stays false, unless the private field is
 * written by reflection.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import android.text.TextUtils;

public class RouteLineItemEntity{
    private String ID;
    private String NAME;
    private String TYPE;
    private String ROAD_TYPE;
    private String ROAD_TYPE_DESC;
    private String FTLB;
    private String FTLB_DESC;
    private String ADDRESS;
    private String COMPROPERTY;
    private String CONSTLINKER;
    private String CONSTPHONE;
    private String ISEXPIRE;

    /**
     * TextUtils.equals treats two nulls as equal and otherwise compares content, so only the exact
     * string "1" gives true; null, "", "0" and " 1" all give false, which means an absent flag
     * reads as not expired.
     */
    public boolean isExpire() {
        return TextUtils.equals(ISEXPIRE,"1");
    }

    public String getFTLB_DESC() {
        return FTLB_DESC;
    }

    public void setFTLB_DESC(String FTLB_DESC) {
        this.FTLB_DESC = FTLB_DESC;
    }

    public String getROAD_TYPE_DESC() {
        return ROAD_TYPE_DESC;
    }

    public void setROAD_TYPE_DESC(String ROAD_TYPE_DESC) {
        this.ROAD_TYPE_DESC = ROAD_TYPE_DESC;
    }

    public String getFTLB() {
        return FTLB;
    }

    public void setFTLB(String value) {
        this.FTLB = value;
    }

    /**
     * Declared among the methods but behaves like the other private fields: null until setSTATE
     * runs, with no check on the value.
     */
    private String STATE;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String value) {
        this.ADDRESS = value;
    }

    public String getCOMPROPERTY() {
        return COMPROPERTY;
    }

    public void setCOMPROPERTY(String value) {
        this.COMPROPERTY = value;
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

    public String getROAD_TYPE() {
        return ROAD_TYPE;
    }

    public void setROAD_TYPE(String value) {
        this.ROAD_TYPE = value;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String value) {
        this.STATE = value;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String value) {
        this.TYPE = value;
    }
}
