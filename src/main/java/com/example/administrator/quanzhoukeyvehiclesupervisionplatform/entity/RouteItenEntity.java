/*
 * Holds one route row with its id, name, update time, county code and county name, plus an isCheck
 * selection flag. It implements Serializable, so a whole row can be passed through Java
 * serialization; every accessor simply reads or writes one field.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;

public class RouteItenEntity implements Serializable{
    private String ID;
    private String ROADLINENAME;
    /**
     * Kept as raw text; no date parsing or format check happens here, so ordering rows by time is
     * left to the caller.
     */
    private String UPDATETIME;
    /**
     * False for each new object and not transient, so the current selection state is written along
     * with the data fields when the row is serialized.
     */
    private boolean isCheck=false;
    private String COUNTY;
    private String COUNTYNAME;

    public String getCOUNTY() {
        return COUNTY;
    }

    public void setCOUNTY(String value) {
        this.COUNTY = value;
    }

    public String getCOUNTYNAME() {
        return COUNTYNAME;
    }

    public void setCOUNTYNAME(String value) {
        this.COUNTYNAME = value;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getROADLINENAME() {
        return ROADLINENAME;
    }

    public void setROADLINENAME(String value) {
        this.ROADLINENAME = value;
    }

    public String getUPDATETIME() {
        return UPDATETIME;
    }

    public void setUPDATETIME(String value) {
        this.UPDATETIME = value;
    }
}
