/*
 * Describes a named entry with an ID, start and end times kept as unparsed text, and an ordered
 * list of Local3Entity points; every accessor reads or writes a field directly.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.List;

public class ControlLine {
    private String ENDTIME;
    private String ID;
    private String NAME;
    private String STARTTIME;
    private List<Local3Entity> pointcollection;

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSTARTTIME() {
        return STARTTIME;
    }

    public void setSTARTTIME(String STARTTIME) {
        this.STARTTIME = STARTTIME;
    }

    public List<Local3Entity> getPointcollection() {
        return pointcollection;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list, or to the one
     * returned by getPointcollection, show up in this object.
     */
    public void setPointcollection(List<Local3Entity> pointcollection) {
        this.pointcollection = pointcollection;
    }
}
