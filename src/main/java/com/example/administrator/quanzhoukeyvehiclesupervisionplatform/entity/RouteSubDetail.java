/*
 * Holds one route submission record of 38 string fields covering region codes and names,
 * addresses, contacts, planned and actual times, vehicle and driver details, state and reject
 * reason. It implements Serializable so a whole record can be passed through Java serialization.
 * Static string codes sit at the top of the class, but no method compares any field against them.
 * Every value is stored as text with no validation, and isDHTruck is a static helper that tests a
 * string passed in by the caller rather than reading any field.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class RouteSubDetail implements Serializable {
    /**  State字段含义未通过未驳回*/
    public static final String EXAMIE="0";
    /**
     * The codes are Strings, so compare them with equals or TextUtils.equals; == compares
     * references and can be false for a "1" that was built or parsed at run time.
     */
    public static final String PASS="1";
    public static final String REVOCATIONSTRTE="2";
    /**核查节点Or节点申报*/
    public static final String TYPED="1";
    /**
     * Static but not final, so any code can reassign these at run time and every later reader sees
     * the new value; not being compile-time constants, they are also not inlined into classes that
     * read them.
     */
    public static String KEYPLATFORMROUTETYPE="1";
    public static String CONTROLPLATFORMROUTETYPE="2";


    /**
     * Region parts come in code and name pairs (CITY/CITYNAME, COUNTY/COUNTYNAME,
     * PROVINCE/PROVINCENAME); the setters do not keep a pair in step, so setting a code leaves its
     * name unchanged.
     */
    private String CITY;//城市
    private String CITYNAME;//城市
    private String ADDRESS;//地址
    private String CONSTLINKER;//建设单位联系人
    private String CONSTPHONE;//建设单位联系人电话
    private String COUNTY;//区
    private String COUNTYNAME;//区
    private String DRIVER_NAME;//司机姓名
    /**
     * STARTTIME, ENDTIME, PLANSTARTTIME and PLANENDTIME are all raw strings; this class applies no
     * format, so sorting or comparing times requires parsing by the caller.
     */
    private String ENDTIME;//结束时间
    private String ID;
    private String NAME;//路线名称
    private String PLANENDTIME;//计划结束时间
    private String PLANSTARTTIME;//计划开始时间
    /**
     * Kept as text even though it carries a quantity; Double.parseDouble on it throws
     * NullPointerException for null and NumberFormatException for non-numeric text.
     */
    private String PLANTRANSVOLUME;//计划运输量(吨)
    private String PLATE_NUMBER;//车牌号
    private String PROVINCE;//省
    private String RGID;//路线Id
    private String ROADID;
    private String ROADLINENAME;//路线名称
    private String STARTTIME;//开始时间
    private String STATE;//监管状态
    private String USERID;
    private String WLTYPE;//物流类型
    private String SVNUM;//唯一号
    private String START_ADDRESS;//起点地址
    private String END_ADDRESS;//终点地址
    private String PROVINCENAME;//省名称
    private String RGNAME;//路段名称
    private String START_END;//查询时用于填充数据
    private String SPEED;//车速
    private String REJECT_REASON;//驳回理由
    private String VEHID;
    private String PLATE_COLOR;
    private String COMPROPERTY;//机构名称
    /**
     * The only lower-case field; its accessors are getRoadtype and setRoadtype, so accessor-based
     * tools see a property named roadtype, unlike the upper-case names of the other fields.
     */
    private String roadtype;
    /**
     * HWTYPE and TYPE are separate fields with separate setters; setting one never changes the
     * other.
     */
    private String HWTYPE;//获取路线类型
    private String TYPE;//获取路线类型
    private String VEHMONTYPE;//车辆监管类型

    public String getVEHMONTYPE() {
        return VEHMONTYPE;
    }

    public void setVEHMONTYPE(String value) {
        this.VEHMONTYPE = value;
    }

    public String getRoadtype() {
        return roadtype;
    }

    public void setRoadtype(String roadtype) {
        this.roadtype = roadtype;
    }

    public String getHWTYPE() {
        return HWTYPE;
    }

    public void setHWTYPE(String value) {
        this.HWTYPE = value;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String value) {
        this.TYPE = value;
    }

    public String getRGNAME() {
        return RGNAME;
    }

    public void setRGNAME(String value) {
        this.RGNAME = value;
    }

    public String getSTART_END() {
        return START_END;
    }

    public void setSTART_END(String value) {
        this.START_END = value;
    }

    public String getVEHID() {
        return VEHID;
    }

    public void setVEHID(String value) {
        this.VEHID = value;
    }

    public String getPLATE_COLOR() {
        return PLATE_COLOR;
    }

    public void setPLATE_COLOR(String value) {
        this.PLATE_COLOR = value;
    }

    public String getREJECT_REASON() {
        return REJECT_REASON;
    }

    public void setREJECT_REASON(String value) {
        this.REJECT_REASON = value;
    }

    public String getCOMPROPERTY() {
        return COMPROPERTY;
    }

    public void setCOMPROPERTY(String value) {
        this.COMPROPERTY = value;
    }

    public String getSPEED() {
        return SPEED;
    }

    public void setSPEED(String value) {
        this.SPEED = value;
    }

    public String getPROVINCENAME() {
        return PROVINCENAME;
    }

    public void setPROVINCENAME(String value) {
        this.PROVINCENAME = value;
    }

    public String getCOUNTYNAME() {
        return COUNTYNAME;
    }

    public void setCOUNTYNAME(String value) {
        this.COUNTYNAME = value;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String value) {
        this.CITYNAME = value;
    }

    public String getROADLINENAME() {
        return ROADLINENAME;
    }

    public void setROADLINENAME(String value) {
        this.ROADLINENAME = value;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String value) {
        this.ADDRESS = value;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String value) {
        this.CITY = value;
    }

    public String getCONSTLINKER() {
        return CONSTLINKER;
    }

    public void setCONSTLINKER(String value) {
        this.CONSTLINKER = value;
    }

    public String getCONSTPHONE() {
        return CONSTPHONE;
    }

    public void setCONSTPHONE(String value) {
        this.CONSTPHONE = value;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public void setCOUNTY(String value) {
        this.COUNTY = value;
    }

    public String getDRIVER_NAME() {
        return DRIVER_NAME;
    }

    public void setDRIVER_NAME(String value) {
        this.DRIVER_NAME = value;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String value) {
        this.ENDTIME = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String value) {
        this.NAME = value;
    }

    public String getPLANENDTIME() {
        return PLANENDTIME;
    }

    public void setPLANENDTIME(String value) {
        this.PLANENDTIME = value;
    }

    public String getPLANSTARTTIME() {
        return PLANSTARTTIME;
    }

    public void setPLANSTARTTIME(String value) {
        this.PLANSTARTTIME = value;
    }

    public String getPLANTRANSVOLUME() {
        return PLANTRANSVOLUME;
    }

    public void setPLANTRANSVOLUME(String value) {
        this.PLANTRANSVOLUME = value;
    }

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String value) {
        this.PLATE_NUMBER = value;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String value) {
        this.PROVINCE = value;
    }

    public String getRGID() {
        return RGID;
    }

    public void setRGID(String value) {
        this.RGID = value;
    }

    public String getROADID() {
        return ROADID;
    }

    public void setROADID(String value) {
        this.ROADID = value;
    }

    public String getSTARTTIME() {
        return STARTTIME;
    }

    public void setSTARTTIME(String value) {
        this.STARTTIME = value;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String value) {
        this.STATE = value;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String value) {
        this.SVNUM = value;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String value) {
        this.USERID = value;
    }

    public String getWLTYPE() {
        return WLTYPE;
    }

    public void setWLTYPE(String value) {
        this.WLTYPE = value;
    }

    public String getSTART_ADDRESS() {
        return START_ADDRESS;
    }

    public void setSTART_ADDRESS(String value) {
        this.START_ADDRESS = value;
    }

    public String getEND_ADDRESS() {
        return END_ADDRESS;
    }

    public void setEND_ADDRESS(String value) {
        this.END_ADDRESS = value;
    }

    /**
     * Returns true only for the exact string "1", so isDHTruck(null), isDHTruck("01") and
     * isDHTruck("2") are all false. It reads no instance state, so it can be called without a
     * RouteSubDetail. It compares against its own "1" literal rather than any constant above, so
     * editing those constants does not change its result.
     */
    public static boolean isDHTruck(String key)
    {
       return  TextUtils.equals("1",key);
    }
}
