package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * A time slot; start and end are HH:mm:ss strings, null until picked.
 */
public class TimeQuantum {
    /**
     * Zero-padded HH:mm:ss strings sort correctly as text. Both stay null until a time is picked.
     */
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
