/*
 * Holds one record with alarm_id and ALARM_TYPE fields as strings, together with identifiers such
 * as PID and clientinfo_id, CPHM, PASSTIME, two longitude and latitude pairs, Is_Deal and isLine
 * flags, and a list of PhotoBean entries naming photo files. Accessors read or write one field
 * each with no parsing, so coordinates and flags stay text and nothing here turns them into
 * numbers or a Coordinate.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.List;

public class EarlyDetailEntity {
    private String isLine;
    private String SSQY;
    private String clientinfo_id;
    private String ALARM_TYPE;
    private String CompanyName;
    private String Empid;
    private String MapLon;
    private String PID;
    private String MapLat;
    private String PASSTIME;
    private String reamrk;
    private String alarm_id;
    private String sslon;
    private String sslat;
    private String Is_Deal;
    private String CPHM;
    public String getSSQY() {
        return SSQY;
    }

    public void setSSQY(String SSQY) {
        this.SSQY = SSQY;
    }
    public String getClientinfo_id() {
        return clientinfo_id;
    }

    public void setClientinfo_id(String clientinfo_id) {
        this.clientinfo_id = clientinfo_id;
    }
    public String getIs_Deal() {
        return Is_Deal;
    }

    /**
     * The parameter is_Deal differs from the field Is_Deal only in case, and Java names are
     * case-sensitive, so this bare assignment targets the field. The same holds in setMapLon,
     * setMapLat, setCompanyName, setEmpid and setTitle.
     */
    public void setIs_Deal(String is_Deal) {
        Is_Deal = is_Deal;
    }
    public String getCPHM() {
        return CPHM;
    }

    public void setCPHM(String CPHM) {
        this.CPHM = CPHM;
    }
    public String getMapLon() {
        return MapLon;
    }

    /**
     * Renaming the parameter to MapLon would make it shadow the field, turning this line into a
     * self-assignment that leaves the field unchanged.
     */
    public void setMapLon(String mapLon) {
        MapLon = mapLon;
    }

    public String getMapLat() {
        return MapLat;
    }

    public void setMapLat(String mapLat) {
        MapLat = mapLat;
    }

    public String getPASSTIME() {
        return PASSTIME;
    }

    public void setPASSTIME(String PASSTIME) {
        this.PASSTIME = PASSTIME;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }

    public String getSslon() {
        return sslon;
    }

    public void setSslon(String sslon) {
        this.sslon = sslon;
    }

    public String getSslat() {
        return sslat;
    }

    public void setSslat(String sslat) {
        this.sslat = sslat;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getEmpid() {
        return Empid;
    }

    public void setEmpid(String empid) {
        Empid = empid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Title and url are declared below the accessors that use them. Java resolves fields by name
     * within the class, so the order does not matter.
     */
    private String Title;
    private String url;

    public String getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(String alarm_id) {
        this.alarm_id = alarm_id;
    }

    public String getReamrk() {
        return reamrk;
    }

    public void setReamrk(String reamrk) {
        this.reamrk = reamrk;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    private List<PhotoBean> photo;

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    /**
     * Stores the caller's list itself, so PhotoBean entries added to it afterwards appear through
     * getPhoto. The list is null until this setter is called.
     */
    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    public static class PhotoBean {
        private String photofile;

        public String getPhotofile() {
            return photofile;
        }

        public void setPhotofile(String photofile) {
            this.photofile = photofile;
        }
    }
}
