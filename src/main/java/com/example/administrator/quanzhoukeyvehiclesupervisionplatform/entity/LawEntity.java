/*
 * Holds one rule record as eight String fields with plain accessors and no logic.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * Not Serializable, so instances cannot go through Java serialization as they are.
 */
public class LawEntity {

    /**
     * BCJQZCS :
     * CFYJ : 600元
     * FKBZ : 200元
     * JF : 6分
     * QZCSYJ : 3个月
     * WFXWDM : 1244
     * WFXWMC : 驾驶证审核超期未审核的
     * WFYWTK : 1.0
     */

    private String BCJQZCS;
    /**
     * As the sample above shows, several values embed their unit in the text, and any of them may
     * be an empty string. None of these fields can go to a number parser without first stripping
     * the suffix.
     */
    private String CFYJ;
    private String FKBZ;
    private String JF;
    private String QZCSYJ;
    private String WFXWDM;
    private String WFXWMC;
    /**
     * WFYWTK holds decimal-looking text. Keeping it a String lets a value like 1.0 round-trip
     * unchanged, which parsing and reformatting might not.
     */
    private String WFYWTK;

    public String getBCJQZCS() {
        return BCJQZCS;
    }

    public void setBCJQZCS(String BCJQZCS) {
        this.BCJQZCS = BCJQZCS;
    }

    public String getCFYJ() {
        return CFYJ;
    }

    public void setCFYJ(String CFYJ) {
        this.CFYJ = CFYJ;
    }

    public String getFKBZ() {
        return FKBZ;
    }

    public void setFKBZ(String FKBZ) {
        this.FKBZ = FKBZ;
    }

    public String getJF() {
        return JF;
    }

    public void setJF(String JF) {
        this.JF = JF;
    }

    public String getQZCSYJ() {
        return QZCSYJ;
    }

    public void setQZCSYJ(String QZCSYJ) {
        this.QZCSYJ = QZCSYJ;
    }

    public String getWFXWDM() {
        return WFXWDM;
    }

    public void setWFXWDM(String WFXWDM) {
        this.WFXWDM = WFXWDM;
    }

    public String getWFXWMC() {
        return WFXWMC;
    }

    public void setWFXWMC(String WFXWMC) {
        this.WFXWMC = WFXWMC;
    }

    public String getWFYWTK() {
        return WFYWTK;
    }

    public void setWFYWTK(String WFYWTK) {
        this.WFYWTK = WFYWTK;
    }
}
