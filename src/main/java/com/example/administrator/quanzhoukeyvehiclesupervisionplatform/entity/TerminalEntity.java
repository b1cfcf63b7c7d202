/*
 * Holds a plate number, terminal id, vehicle type and record time as strings, each set and read
 * only through plain accessors.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class TerminalEntity {
    private String PlateNumber;
    private String TerminalId;
    private String VehMonType;
    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    private String RecordTime;

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String value) {
        this.PlateNumber = value;
    }

    public String getTerminalId() {
        return TerminalId;
    }

    public void setTerminalId(String value) {
        this.TerminalId = value;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String value) {
        this.RecordTime = value;
    }
}
