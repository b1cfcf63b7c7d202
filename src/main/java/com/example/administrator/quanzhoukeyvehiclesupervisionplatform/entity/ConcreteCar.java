/*
 * Holds one vehicle's identifying text values as a serializable bean. A seven-argument constructor
 * fills every field except IS_SIMULATE, which stays null until setIS_SIMULATE is called. Each
 * field has a plain getter and setter with no checks.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;

/**
 * Fields have no access modifier, so other classes in this package can read and write them
 * directly without going through the setters. Java serialization writes every field, and all of
 * them are Strings.
 */
public class ConcreteCar implements Serializable {
    String IS_SIMULATE;

            String plateNumber;
            String terminalid;
            String isV;
            String cxcd;
            String gtcd;
            String jdrj;
            String dTypNumberOfAxlese;

    public String getIS_SIMULATE() {
        return IS_SIMULATE;
    }

    public void setIS_SIMULATE(String IS_SIMULATE) {
        this.IS_SIMULATE = IS_SIMULATE;
    }

    /**
     * This is the only constructor, so there is no no-argument form and callers must pass all
     * seven values in this exact order. Every parameter is a String, so swapping two arguments
     * still compiles without error.
     */
    public ConcreteCar(String plateNumber, String terminalid, String isV, String cxcd, String gtcd, String jdrj, String dTypNumberOfAxlese) {
        this.plateNumber = plateNumber;
        this.terminalid = terminalid;
        this.isV = isV;
        this.cxcd = cxcd;
        this.gtcd = gtcd;
        this.jdrj = jdrj;
        this.dTypNumberOfAxlese = dTypNumberOfAxlese;
    }

    public String getPlateNumber() {
                return plateNumber;
            }

    public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

    public String getTerminalid() {
                return terminalid;
            }

    public void setTerminalid(String terminalid) {
                this.terminalid = terminalid;
            }

    public String getIsV() {
                return isV;
            }

    public void setIsV(String isV) {
                this.isV = isV;
            }

    public String getCxcd() {
                return cxcd;
            }

    public void setCxcd(String cxcd) {
                this.cxcd = cxcd;
            }

    public String getGtcd() {
                return gtcd;
            }

    public void setGtcd(String gtcd) {
                this.gtcd = gtcd;
            }

    public String getJdrj() {
                return jdrj;
            }

    public void setJdrj(String jdrj) {
                this.jdrj = jdrj;
            }

    public String getdTypNumberOfAxlese() {
                return dTypNumberOfAxlese;
            }

    public void setdTypNumberOfAxlese(String dTypNumberOfAxlese) {
                this.dTypNumberOfAxlese = dTypNumberOfAxlese;
            }
}
