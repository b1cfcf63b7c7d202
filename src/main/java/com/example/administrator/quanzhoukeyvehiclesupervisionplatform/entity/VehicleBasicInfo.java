/*
 * Carries one vehicle's record: plate, registration, ownership and contact data, online and
 * binding flags, warning texts, roadside inspection data, and lists of violations, legal clauses
 * and drivers. Almost every value is kept as a String with no parsing or validation, including
 * dates and yes/no flags. Each getter hands back the stored reference, so a list it returns is the
 * same object held here. Three flags get boolean helpers and the rest are read raw. Unlike the
 * other entities shown, the class does not implement Serializable.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import android.text.TextUtils;

import java.util.ArrayList;

public class VehicleBasicInfo {
    private String AGENT; //经办人
    private String AGENTTEL; //经办人电话
    private String CPYS; //车牌颜色
    private String HPZL; //号牌种类
    private String INSURANCE_DATE; //保险日期
    /**
     * Flag strings such as this one are stored exactly as received. Only ISSMARTCAR, ISSMARTTERM
     * and APPLYINSSMARTTERM have boolean helpers, so callers must compare the others themselves.
     */
    private String ISBD; //是否绑定
    private String ISMLK; //免监控
    private String ISZDCL; //自动处罚
    private String ISZDCLZTC; //是否自动处理在途车
    private String ISZTC; //是否黑名单
    private String ISONLINE; //是否在线
    private String MODALNAME; //车型类型
    private String PLATE_NUMBER; //车牌号
    private String RGNAME; //注册登记
    private String SIM_NUMBER; //SIM卡号
    private String TIP; //提示
    private String TIP2; //提示
    private String TIP_COLOR; //警告颜色
    private String VEHICLE_TYPE; //车辆类型
    private String VEHICLE_VIN; //车辆识别码
    private String VEHMANAGER; //公司名
    private String VEHMANAGERTEL; //公司电话
    /**
     * This is the only int among the scalar fields. If no value is ever set it stays 0, which
     * cannot be told apart from an explicit 0.
     */
    private int BRAND_COLOR;//品牌颜色
    private String SVNUM; //SV卡号
    private String SYXZ; //车辆使用性质
    private String JDCZT; //电子运单 -1,运单已关闭. 0，尚未开启  拼接方式关闭时 1，正常运单已生效 2，该车已连续2天或以上未登记状态，请联系公司人员供气开启；拼接方式开启时 1，正常 2，未登运单
    private String VEHMONTYPE; //绑定次数
    private String LEGALPER;// 法人
    private String LEGALPERTEL;// 法人联系电话
    private String COUNTYNAME;//管辖机构名称
    private String SVNUMTIME;//最后联网时间
    private String ISCKCAR; //是否重车

    /**
     * These three flags have no plain getters; they are read only through the is... helpers below.
     */
    private String ISSMARTCAR; //是否新型渣土车
    private String ISSMARTTERM;//是否新型渣土车终端
    private String APPLYINSSMARTTERM;//是否可申请安装新型渣土车终端

    public String getSVNUMTIME() {
        return SVNUMTIME;
    }

    public void setSVNUMTIME(String sVNUMTIME) {
        this.SVNUMTIME = sVNUMTIME;
    }

    public String getISCKCAR() {
        return ISCKCAR;
    }

    public void setISCKCAR(String iSCKCAR) {
        this.ISCKCAR = iSCKCAR;
    }

    /**
     * Returns true only when ISSMARTCAR is exactly "1". TextUtils.equals accepts null, so an unset
     * field gives false instead of throwing, and values like "0", " 1" or "true" also give false.
     */
    public boolean isNewTypeMuck() {
        return TextUtils.equals("1", ISSMARTCAR);
    }

    /**
     * Applies the same exact "1" test to ISSMARTTERM, so null or any other string means false.
     */
    public boolean isNewTypeTerminal() {
        return TextUtils.equals("1", ISSMARTTERM);
    }

    /**
     * Applies the same exact "1" test to APPLYINSSMARTTERM, so the answer stays false until that
     * field holds exactly "1".
     */
    public boolean isApplyInstallTheTerminal() {
        return TextUtils.equals("1", APPLYINSSMARTTERM);
    }

    public int getBRAND_COLOR() {
        return BRAND_COLOR;
    }

    public void setBRAND_COLOR(int bRAND_COLOR) {
        this.BRAND_COLOR = bRAND_COLOR;
    }

    private String CLASSIFY; //品牌类型

    public String getCLASSIFY() {
        return CLASSIFY;
    }

    public void setCLASSIFY(String cLASSIFY) {
        this.CLASSIFY = cLASSIFY;
    }

    private String LBPICURL; //路边稽查地址

    public String getLBPICURL() {
        return LBPICURL;
    }

    public void setLBPICURL(String lBPICURL) {
        this.LBPICURL = lBPICURL;
    }

    /**
     * Kept separate from LBPICURL: one holds the picture ID, the other the inspection address. The
     * two setters are independent, so setting one leaves the other unchanged.
     */
    private String LBPIC; // 路边图片ID
    public String getLBPIC() {return LBPIC;}
    public void setLBPIC(String LBPIC) {this.LBPIC = LBPIC;}

    /**
     * Stored as raw text like the other flags; no helper maps it to a boolean.
     */
    private String ISDEAL; //路边稽查地址是否已处理

    public String getISDEAL() {
        return ISDEAL;
    }

    public void setISDEAL(String iSDEAL) {
        this.ISDEAL = iSDEAL;
    }

    private String LBGD; //路边稽查工单号


    public String getLBGD() {
        return LBGD;
    }

    public void setLBGD(String lBGD) {
        this.LBGD = lBGD;
    }


    /**
     * Stays null until setWFEVIDENCE is called. The getter returns that same list, so a caller
     * that adds to it changes this record's list.
     */
    private ArrayList<WfevidenceEntity> WFEVIDENCE; //违法记录集合

    public ArrayList<WfevidenceEntity> getWFEVIDENCE() {
        return WFEVIDENCE;
    }

    public void setWFEVIDENCE(ArrayList<WfevidenceEntity> wFEVIDENCE) {
        this.WFEVIDENCE = wFEVIDENCE;
    }

    /**
     * The JDCZT codes depend on the mode, so the same value, such as 2, can mean different things.
     * This getter returns the raw code without interpreting it.
     */
    public String getJDCZT() {
        return JDCZT;
    }

    public void setJDCZT(String jDCZT) {
        JDCZT = jDCZT;
    }
    public String getCOUNTYNAME() {
        return COUNTYNAME;
    }

    public void setCOUNTYNAME(String cOUNTYNAME) {
        this.COUNTYNAME = cOUNTYNAME;
    }

    public String getSYXZ() {
        return SYXZ;
    }

    public void setSYXZ(String sYXZ) {
        this.SYXZ = sYXZ;
    }

    /**
     * Handled the same way as WFEVIDENCE: null until set, and shared by reference with whoever set
     * or read it.
     */
    private ArrayList<LawEntity> FLTK; //法律条款集合

    public ArrayList<LawEntity> getFLTK() {
        return FLTK;
    }

    public void setFLTK(ArrayList<LawEntity> fLTK) {
        this.FLTK = fLTK;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String sVNUM) {
        this.SVNUM = sVNUM;
    }

    public String getISONLINE() {
        return ISONLINE;
    }

    public void setISONLINE(String iSONLINE) {
        this.ISONLINE = iSONLINE;
    }

    public String getAGENT() {
        return AGENT;
    }

    public void setAGENT(String aGENT) {
        this.AGENT = aGENT;
    }

    public String getAGENTTEL() {
        return AGENTTEL;
    }

    public void setAGENTTEL(String aGENTTEL) {
        this.AGENTTEL = aGENTTEL;
    }

    public String getCPYS() {
        return CPYS;
    }

    public void setCPYS(String cPYS) {
        this.CPYS = cPYS;
    }

    public String getHPZL() {
        return HPZL;
    }

    public void setHPZL(String hPZL) {
        this.HPZL = hPZL;
    }

    public String getINSURANCE_DATE() {
        return INSURANCE_DATE;
    }

    public void setINSURANCE_DATE(String iNSURANCE_DATE) {
        this.INSURANCE_DATE = iNSURANCE_DATE;
    }

    public String getISBD() {
        return ISBD;
    }

    public void setISBD(String iSBD) {
        this.ISBD = iSBD;
    }

    public String getISMLK() {
        return ISMLK;
    }

    public void setISMLK(String iSMLK) {
        this.ISMLK = iSMLK;
    }


    /**
     * The ISZDCL, ISZDCLZTC and ISZTC accessors are plain pass-throughs; the strings are neither
     * trimmed nor checked.
     */
    public String getISZDCL() { return ISZDCL; }

    public void setISZDCL(String ISZDCL) { this.ISZDCL = ISZDCL; }

    /**
     * JYRQ and JYRQDQ are held as raw strings with no comment of their own and no parsing. Their
     * getters return exactly what was set.
     */
    private String JYRQ;
    public String getJYRQ() {
        return JYRQ;
    }

    public void setJYRQ(String jYRQ) {
        this.JYRQ = jYRQ;
    }

    private String JYRQDQ;

    public String getJYRQDQ() {
        return JYRQDQ;
    }

    public void setJYRQDQ(String jYRQDQ) {
        this.JYRQDQ = jYRQDQ;
    }

    public String getISZDCLZTC() { return ISZDCLZTC; }

    public void setISZDCLZTC(String ISZDCLZTC) { this.ISZDCLZTC = ISZDCLZTC; }

    public String getISZTC() { return ISZTC; }

    public void setISZTC(String ISZTC) { this.ISZTC = ISZTC; }

    public String getLEGALPER() {
        return LEGALPER;
    }

    public void setLEGALPER(String lEGALPER) {
        this.LEGALPER = lEGALPER;
    }

    public String getLEGALPERTEL() {
        return LEGALPERTEL;
    }

    public void setLEGALPERTEL(String lEGALPERTEL) {
        this.LEGALPERTEL = lEGALPERTEL;
    }

    public String getMODALNAME() {
        return MODALNAME;
    }

    public void setMODALNAME(String mODALNAME) {
        this.MODALNAME = mODALNAME;
    }

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String pLATE_NUMBER) {
        this.PLATE_NUMBER = pLATE_NUMBER;
    }

    /**
     * Like INSURANCE_DATE and SVNUMTIME, this date is held as unparsed text, so its format is
     * whatever the source supplied.
     */
    private String RECORDTIME;//登记日期

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String rECORDTIME) {
        this.RECORDTIME = rECORDTIME;
    }

    public String getRGNAME() {
        return RGNAME;
    }

    public void setRGNAME(String rGNAME) {
        this.RGNAME = rGNAME;
    }

    /**
     * Raw string with no parsing, returned exactly as stored.
     */
    private String SERVEENDTIME;

    public String getSERVEENDTIME() {
        return SERVEENDTIME;
    }

    public void setSERVEENDTIME(String sERVEENDTIME) {
        this.SERVEENDTIME = sERVEENDTIME;
    }

    public String getSIM_NUMBER() {
        return SIM_NUMBER;
    }

    public void setSIM_NUMBER(String sIM_NUMBER) {
        this.SIM_NUMBER = sIM_NUMBER;
    }

    public String getTIP() {
        return TIP;
    }

    public void setTIP(String tIP) {
        this.TIP = tIP;
    }

    public String getTIP2() {
        return TIP2;
    }

    public void setTIP2(String TIP2) {
        this.TIP2 = TIP2;
    }

    public String getTIP_COLOR() {
        return TIP_COLOR;
    }

    public void setTIP_COLOR(String tIP_COLOR) {
        this.TIP_COLOR = tIP_COLOR;
    }

    public String getVEHICLE_TYPE() {
        return VEHICLE_TYPE;
    }

    public void setVEHICLE_TYPE(String vEHICLE_TYPE) {
        this.VEHICLE_TYPE = vEHICLE_TYPE;
    }

    public String getVEHICLE_VIN() {
        return VEHICLE_VIN;
    }

    public void setVEHICLE_VIN(String vEHICLE_VIN) {
        this.VEHICLE_VIN = vEHICLE_VIN;
    }

    public String getVEHMANAGER() {
        return VEHMANAGER;
    }

    public void setVEHMANAGER(String vEHMANAGER) {
        this.VEHMANAGER = vEHMANAGER;
    }

    public String getVEHMANAGERTEL() {
        return VEHMANAGERTEL;
    }

    public void setVEHMANAGERTEL(String vEHMANAGERTEL) {
        this.VEHMANAGERTEL = vEHMANAGERTEL;
    }

    public String getVEHMONTYPE() {
        return VEHMONTYPE;
    }

    public void setVEHMONTYPE(String vEHMONTYPE) {
        this.VEHMONTYPE = vEHMONTYPE;
    }

    /**
     * List of driver records. It is null until setDRVER is called, and the getter returns the
     * stored list itself rather than a copy.
     */
    private ArrayList<DriverInfo> DRVER;

    public ArrayList<DriverInfo> getDRVER() {
        return DRVER;
    }

    public void setDRVER(ArrayList<DriverInfo> DRVER) {
        this.DRVER = DRVER;
    }

    /**
     * Independent of ISBD: setting one never updates the other.
     */
    private String INSBD;//车辆保险绑定车牌

    public String getINSBD() {
        return INSBD;
    }

    public void setINSBD(String INSBD) {
        this.INSBD = INSBD;
    }


}
