/*
 * Holds one vehicle's terminal details as nine String fields and adds one derived accessor,
 * getIsInstallTerminalBool, which turns the IsInstallTerminal text into a boolean. Every other
 * method only stores or returns a field.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class NewTypeMuckCarEntity implements Serializable {//新型车

    /**
     * IS_SIMULATE : 0
     * SVNum :
     * VehMonType :
     * PlateNumber :
     * TerminalId :
     */

    private String IS_SIMULATE;
    private String SVNum;
    private String VehMonType;
    private String PlateNumber;
    private String TerminalId;
    private String Vseqnid;
    /**
     * TerminalId_old is a separate field from TerminalId, and no method copies one into the other.
     * A caller that replaces the terminal id must set both itself.
     */
    private String TerminalId_old;
    private String VehClassify;//车辆分类 1
    private String IsInstallTerminal;//0表示未安装新型车辆自重监测终端；1表示安装。

    public String getTerminalId_old() {
        return TerminalId_old;
    }

    /**
     * The field is assigned without this. because the parameter name starts lowercase. Renaming
     * the parameter to match the field would turn this into a self-assignment.
     */
    public void setTerminalId_old(String terminalId_old) {
        TerminalId_old = terminalId_old;
    }

    public String getIsInstallTerminal() {
        return IsInstallTerminal;
    }

    public void setIsInstallTerminal(String isInstallTerminal) {
        IsInstallTerminal = isInstallTerminal;
    }

    /**
     * TextUtils.equals is null-safe, so a null field yields false instead of throwing. Only the
     * exact text "1" gives true, while "0", "", " 1" or "true" all give false.
     */
    public boolean getIsInstallTerminalBool() {
        return TextUtils.equals(getIsInstallTerminal(),"1");
    }

    public String getVehClassify() {
        return VehClassify;
    }

    public void setVehClassify(String vehClassify) {
        VehClassify = vehClassify;
    }

    public String getVseqnid() {
        return Vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        Vseqnid = vseqnid;
    }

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

    public String getVehMonType() {
        return VehMonType;
    }

    public void setVehMonType(String vehMonType) {
        VehMonType = vehMonType;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getTerminalId() {
        return TerminalId;
    }

    public void setTerminalId(String terminalId) {
        TerminalId = terminalId;
    }
}
