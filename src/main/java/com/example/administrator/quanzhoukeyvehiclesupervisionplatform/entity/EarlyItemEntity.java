/*
 * Holds five strings, TITLE, ALARMID, CPHM, PassTime and ALARM_TYPE, with plain accessors. CPHM
 * and ALARM_TYPE match EarlyDetailEntity's field names, while ALARMID is spelled differently from
 * its alarm_id.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class EarlyItemEntity {
   private String TITLE;

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    private String ALARMID;
    private String CPHM;
    private String PassTime;
    private String ALARM_TYPE;

    public String getALARMID() {
        return ALARMID;
    }

    public void setALARMID(String ALARMID) {
        this.ALARMID = ALARMID;
    }

    public String getCPHM() {
        return CPHM;
    }

    public void setCPHM(String CPHM) {
        this.CPHM = CPHM;
    }

    public String getPassTime() {
        return PassTime;
    }

    /**
     * passTime differs from PassTime only by case, so the bare assignment writes the field.
     */
    public void setPassTime(String passTime) {
        PassTime = passTime;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }
}
