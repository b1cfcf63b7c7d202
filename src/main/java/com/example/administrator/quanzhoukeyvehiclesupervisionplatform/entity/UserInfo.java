/*
 * Holds one user's region codes, level, ids, plate text and organization text, and also carries a
 * static slot holding a single shared UserInfo instance. setUserInfo stores an object that any
 * caller can later fetch with getUserInfo, and until it is called getUserInfo returns null.
 * userIsUnit derives a boolean from the comproperty value of whichever UserInfo it is given.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import android.text.TextUtils;

public class UserInfo {
    /**
     * CITY, COUNTY, PROVINCE and RGLEVEL are ints, so they read as 0 rather than null when never
     * set, and an unset value cannot be told apart from an explicit 0.
     */
    private int CITY;
    private int COUNTY;
    private String DEPTID;
    private int PROVINCE;
    private String RGID;
    private String rgname;
    private String comproperty;
    private String CPH;
    private int RGLEVEL;
    private String RGTYPE;
    private String USERID;
    /**
     * Public and non-final, so it can also be assigned directly without setUserInfo; there is one
     * slot per loaded class, and every caller reads and writes the same reference.
     */
    public static UserInfo userInfo;

    public String getComproperty() {
        return comproperty;
    }

    public void setComproperty(String comproperty) {
        this.comproperty = comproperty;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        UserInfo.userInfo = userInfo;
    }

    public int getCITY() {
        return CITY;
    }

    public void setCITY(int value) {
        this.CITY = value;
    }

    public int getCOUNTY() {
        return COUNTY;
    }

    public void setCOUNTY(int value) {
        this.COUNTY = value;
    }

    public String getDEPTID() {
        return DEPTID;
    }

    public void setDEPTID(String value) {
        this.DEPTID = value;
    }

    public int getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(int value) {
        this.PROVINCE = value;
    }

    public String getRGID() {
        return RGID;
    }

    public void setRGID(String value) {
        this.RGID = value;
    }

    public int getRGLEVEL() {
        return RGLEVEL;
    }

    public void setRGLEVEL(int value) {
        this.RGLEVEL = value;
    }

    public String getRGTYPE() {
        return RGTYPE;
    }

    public void setRGTYPE(String value) {
        this.RGTYPE = value;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String value) {
        this.USERID = value;
    }


    /**
     * Static and uses its argument rather than the stored instance, so the argument must be
     * non-null or getComproperty throws NullPointerException. Returns true only when comproperty
     * is exactly "2"; null, "" and "02" give false.
     */
    public static boolean userIsUnit(UserInfo userInfo) {
        return TextUtils.equals(userInfo.getComproperty(),"2");
    }

    public String getRgname() {
        return rgname;
    }

    public void setRgname(String rgname) {
        this.rgname = rgname;
    }
}
