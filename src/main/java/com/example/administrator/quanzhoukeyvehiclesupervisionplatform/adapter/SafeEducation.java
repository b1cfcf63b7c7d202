/*
 * Plain holder for one safety education item: text fields for content, checksum, title, uploader,
 * upload time and video address, plus an integer file size. It has no logic. Getters return what
 * the setters stored, and unset fields stay null, or 0 for the size.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

public class SafeEducation {

    private String CONTENTS;
    private String FILEMD;
    /**
     * An int, so sizes are limited to values up to Integer.MAX_VALUE.
     */
    private int FILESIZE;
    private String TITLE;
    private String UPLOADERS;
    /**
     * Kept as a string with no date parsing, and shown as is by SafetyEducationAdapter.
     */
    private String UPTIME;
    private String VIDEOADDRESS;

    /**
     * 内容说明
     */
    public String getCONTENTS() {
        return CONTENTS;
    }

    public void setCONTENTS(String value) {
        this.CONTENTS = value;
    }

    /**
     * 文件MD5校验值
     */
    public String getFILEMD() {
        return FILEMD;
    }

    public void setFILEMD(String value) {
        this.FILEMD = value;
    }

    /**
     * 文件大小
     */
    public int getFILESIZE() {
        return FILESIZE;
    }

    public void setFILESIZE(int value) {
        this.FILESIZE = value;
    }

    /**
     * 文件标题
     */
    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String value) {
        this.TITLE = value;
    }

    /**
     * 上传人
     */
    public String getUPLOADERS() {
        return UPLOADERS;
    }

    public void setUPLOADERS(String value) {
        this.UPLOADERS = value;
    }

    /**
     * 上传时间
     */
    public String getUPTIME() {
        return UPTIME;
    }

    public void setUPTIME(String value) {
        this.UPTIME = value;
    }

    /**
     * 视频地址
     */
    public String getVIDEOADDRESS() {
        return VIDEOADDRESS;
    }

    public void setVIDEOADDRESS(String value) {
        this.VIDEOADDRESS = value;
    }
}
