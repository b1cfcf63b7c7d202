/*
 * Describes one plate record with its colour, number, type strings and a list of drivers, plus an
 * isCheck selection flag. It implements Serializable, and so does its nested DRIVERBean, so a
 * whole record including its driver list can be written through Java serialization.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;
import java.util.List;

public class PlateInfoEntity implements Serializable{

    private String VEHLX;
    private String ID;
    private String PLATE_COLOR;
    private String PLATE_NUMBER;
    private String SVNUM;
    private String VEHMONTYPE;
    /**
     * setDRIVER stores the caller's list reference and getDRIVER hands back that same reference,
     * so adding or removing drivers through either path is seen by both; the field is null until
     * set.
     */
    private List<DRIVERBean> DRIVER;
    /**
     * Package-private unlike the other fields and false for each new object; it is not transient,
     * so its current value is written along with the data fields when the object is serialized.
     */
    boolean isCheck=false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getVEHLX() {
        return VEHLX;
    }

    public void setVEHLX(String value) {
        this.VEHLX = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getPLATE_COLOR() {
        return PLATE_COLOR;
    }

    public void setPLATE_COLOR(String value) {
        this.PLATE_COLOR = value;
    }

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String value) {
        this.PLATE_NUMBER = value;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String value) {
        this.SVNUM = value;
    }

    public String getVEHMONTYPE() {
        return VEHMONTYPE;
    }

    public void setVEHMONTYPE(String value) {
        this.VEHMONTYPE = value;
    }

    public List<DRIVERBean> getDRIVER() {
        return DRIVER;
    }

    public void setDRIVER(List<DRIVERBean> value) {
        this.DRIVER = value;
    }

    /**
     * Static, so a DRIVERBean can be built without an outer PlateInfoEntity; it must be
     * Serializable itself, because serializing the outer object walks the DRIVER list and any
     * non-serializable element would make the write fail with NotSerializableException.
     */
    public static class DRIVERBean implements Serializable{
        private String DRIVER_NAME;
        private String DRVID;

        public String getDRIVER_NAME() {
            return DRIVER_NAME;
        }

        public void setDRIVER_NAME(String value) {
            this.DRIVER_NAME = value;
        }

        public String getDRVID() {
            return DRVID;
        }

        public void setDRVID(String value) {
            this.DRVID = value;
        }
    }
}
