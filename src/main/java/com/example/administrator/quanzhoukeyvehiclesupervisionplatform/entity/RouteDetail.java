/*
 * Holds one route's name, its start and end text and an ordered list of LocalEntity points, each
 * with a plain getter and setter.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.ArrayList;

/**
 * Fields have package-private access, so classes in this package can read or assign them directly
 * without going through the accessors.
 */
public class RouteDetail {
    String ENDLOCATION;//路线终点
    String STARTLOCATION;//路线起点
    String ROADLINENAME;//点路线名称
    /**
     * Typed as ArrayList rather than List, so setPOINTCOLLECTION only accepts ArrayList instances;
     * the reference is stored as given and is null until set.
     */
    ArrayList<LocalEntity> POINTCOLLECTION;//路线点

    public ArrayList<LocalEntity> getPOINTCOLLECTION() {
        return POINTCOLLECTION;
    }

    public void setPOINTCOLLECTION(ArrayList<LocalEntity> POINTCOLLECTION) {
        this.POINTCOLLECTION = POINTCOLLECTION;
    }

    public String getENDLOCATION() {
        return ENDLOCATION;
    }

    public void setENDLOCATION(String value) {
        this.ENDLOCATION = value;
    }

    public String getSTARTLOCATION() {
        return STARTLOCATION;
    }

    public void setSTARTLOCATION(String value) {
        this.STARTLOCATION = value;
    }

    public String getROADLINENAME() {
        return ROADLINENAME;
    }

    public void setROADLINENAME(String value) {
        this.ROADLINENAME = value;
    }
}
