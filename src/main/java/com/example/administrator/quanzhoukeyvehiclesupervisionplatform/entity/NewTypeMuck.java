/*
 * Holds one record of eleven package-private String fields with plain accessors. No value is
 * validated or converted.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID. The fields have no access modifier, so same-package
 * code can change them without going through the setters.
 */
public class NewTypeMuck implements Serializable {
    /**
     * IS_SIMULATE : 0
     * SVNum :
     * terminalid :
     * znzd : 工程车辆车货自动称重系统
     * pfbz :
     * uxx : 120.6979
     * zs : 20.48
     * cxcd : 6.1
     * cxkd : 2.1
     * cxgd : 1.26
     * mfdghd : 13
     */

    String IS_SIMULATE;
    String SVNum;
    String terminalid;
    String znzd;
    String pfbz;
    /**
     * Measurement-like samples above, such as 120.6979 and 20.48, are stored verbatim as text.
     * Precision is kept, but arithmetic requires parsing, and an empty string must be handled
     * first.
     */
    String uxx;
    String zs;
    String cxcd;
    String cxkd;
    String cxgd;
    String mfdghd;

    /**
     * IS_SIMULATE is a String, so its sample 0 must be compared as the text "0", not as a number
     * or boolean.
     */
    public String getIS_SIMULATE() {
        return IS_SIMULATE;
    }

    public void setIS_SIMULATE(String IS_SIMULATE) {
        this.IS_SIMULATE = IS_SIMULATE;
    }

    public String getSVNum() {
        return SVNum;
    }

    public void setSVNum(String SVNum) {
        this.SVNum = SVNum;
    }

    public String getTerminalid() {
        return terminalid;
    }

    public void setTerminalid(String terminalid) {
        this.terminalid = terminalid;
    }

    public String getZnzd() {
        return znzd;
    }

    public void setZnzd(String znzd) {
        this.znzd = znzd;
    }

    public String getPfbz() {
        return pfbz;
    }

    public void setPfbz(String pfbz) {
        this.pfbz = pfbz;
    }

    public String getUxx() {
        return uxx;
    }

    public void setUxx(String uxx) {
        this.uxx = uxx;
    }

    public String getZs() {
        return zs;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public String getCxcd() {
        return cxcd;
    }

    public void setCxcd(String cxcd) {
        this.cxcd = cxcd;
    }

    public String getCxkd() {
        return cxkd;
    }

    public void setCxkd(String cxkd) {
        this.cxkd = cxkd;
    }

    public String getCxgd() {
        return cxgd;
    }

    public void setCxgd(String cxgd) {
        this.cxgd = cxgd;
    }

    public String getMfdghd() {
        return mfdghd;
    }

    public void setMfdghd(String mfdghd) {
        this.mfdghd = mfdghd;
    }
}
