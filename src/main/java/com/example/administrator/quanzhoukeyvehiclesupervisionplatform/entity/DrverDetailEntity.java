/*
 * Groups one vehicle's descriptive strings, such as PLATE_NUMBER, VEHICLE_VIN, SIM_NUMBER,
 * VEHMANAGER and the TIP fields, with a list of attached drivers held as DRVERBean entries. Each
 * accessor reads or writes one field directly with no checks, and the class is not Serializable. A
 * new instance starts with every field null, including the driver list, so code reading getDRVER
 * must allow for null as well as an empty list.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.ArrayList;

public class DrverDetailEntity {

    private String CPYS;
    private String HPZL;
    private String MODALNAME;
    private String PLATE_NUMBER;
    private String RECORDTIME;
    private String RGNAME;
    private String SERVEENDTIME;
    private String SIM_NUMBER;
    private String TIP;
    private String VEHICLE_TYPE;
    private String VEHICLE_VIN;
    private String VEHMANAGER;
    private String VEHMANAGERTEL;
    private String VEHMONTYPE;
    /**
     * TIP_TYPE and TIP_COLOR sit beside TIP as separate strings; setting one does not change the
     * others.
     */
    private String TIP_TYPE;
    private String TIP_COLOR;

    public String getTIP_TYPE() {
        return TIP_TYPE;
    }

    public void setTIP_TYPE(String TIP_TYPE) {
        this.TIP_TYPE = TIP_TYPE;
    }

    public String getTIP_COLOR() {
        return TIP_COLOR;
    }

    public void setTIP_COLOR(String TIP_COLOR) {
        this.TIP_COLOR = TIP_COLOR;
    }

    /**
     * Declared after the first accessors. Java does not require fields to precede methods, so this
     * placement has no effect on behaviour.
     */
    private ArrayList<DRVERBean> DRVER;

    public String getCPYS() {
        return CPYS;
    }

    public void setCPYS(String CPYS) {
        this.CPYS = CPYS;
    }

    public String getHPZL() {
        return HPZL;
    }

    public void setHPZL(String HPZL) {
        this.HPZL = HPZL;
    }

    public String getMODALNAME() {
        return MODALNAME;
    }

    public void setMODALNAME(String MODALNAME) {
        this.MODALNAME = MODALNAME;
    }

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String PLATE_NUMBER) {
        this.PLATE_NUMBER = PLATE_NUMBER;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getRGNAME() {
        return RGNAME;
    }

    public void setRGNAME(String RGNAME) {
        this.RGNAME = RGNAME;
    }

    public String getSERVEENDTIME() {
        return SERVEENDTIME;
    }

    public void setSERVEENDTIME(String SERVEENDTIME) {
        this.SERVEENDTIME = SERVEENDTIME;
    }

    public String getSIM_NUMBER() {
        return SIM_NUMBER;
    }

    public void setSIM_NUMBER(String SIM_NUMBER) {
        this.SIM_NUMBER = SIM_NUMBER;
    }

    public String getTIP() {
        return TIP;
    }

    public void setTIP(String TIP) {
        this.TIP = TIP;
    }

    public String getVEHICLE_TYPE() {
        return VEHICLE_TYPE;
    }

    public void setVEHICLE_TYPE(String VEHICLE_TYPE) {
        this.VEHICLE_TYPE = VEHICLE_TYPE;
    }

    public String getVEHICLE_VIN() {
        return VEHICLE_VIN;
    }

    public void setVEHICLE_VIN(String VEHICLE_VIN) {
        this.VEHICLE_VIN = VEHICLE_VIN;
    }

    public String getVEHMANAGER() {
        return VEHMANAGER;
    }

    public void setVEHMANAGER(String VEHMANAGER) {
        this.VEHMANAGER = VEHMANAGER;
    }

    public String getVEHMANAGERTEL() {
        return VEHMANAGERTEL;
    }

    public void setVEHMANAGERTEL(String VEHMANAGERTEL) {
        this.VEHMANAGERTEL = VEHMANAGERTEL;
    }

    public String getVEHMONTYPE() {
        return VEHMONTYPE;
    }

    public void setVEHMONTYPE(String VEHMONTYPE) {
        this.VEHMONTYPE = VEHMONTYPE;
    }

    /**
     * Returns the stored list reference, which is null until setDRVER is called.
     */
    public ArrayList<DRVERBean> getDRVER() {
        return DRVER;
    }

    /**
     * Keeps the caller's ArrayList itself rather than a copy, so adding or removing drivers
     * through either reference changes what getDRVER returns.
     */
    public void setDRVER(ArrayList<DRVERBean> DRVER) {
        this.DRVER = DRVER;
    }

    /**
     * A static nested class, so entries can be created with new DrverDetailEntity.DRVERBean()
     * without an outer instance. It holds one driver's name, IDCARD and TELEPHONE, the same three
     * names DriverInfo uses, but the two types are unrelated and neither is converted into the
     * other here.
     */
    public static class DRVERBean {
        private String DRIVER_NAME;
        private String IDCARD;
        private String TELEPHONE;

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

        public String getTELEPHONE() {
            return TELEPHONE;
        }

        public void setTELEPHONE(String TELEPHONE) {
            this.TELEPHONE = TELEPHONE;
        }
    }
}
