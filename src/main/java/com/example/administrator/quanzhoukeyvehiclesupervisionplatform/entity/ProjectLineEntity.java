/*
 * Holds five plain string values and five lists of longitude/latitude points, with every list
 * typed by the same nested LinesBean class. All lists are stored and returned by reference and
 * stay null until set, so a consumer should check for null before iterating. Coordinates are
 * strings, so drawing or measuring with them needs parsing first; the class itself does no
 * conversion and does not check that a list is non-empty.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.List;

public class ProjectLineEntity {

    /**
     * StartN, EndN, RepairN and ParkN are independent strings; nothing here ties them to the sizes
     * of StartRowPoint, EndRowPoint, RepairRowPoint or ParkRowPoint.
     */
    private String StartN ;
    private String EndN;
    private String RepairN ;
    private String ParkN ;
    private String PlanTransLines ;
    /**
     * Lines and the four RowPoint lists share LinesBean as their element type, so adding or
     * renaming a field in LinesBean changes the shape of all five lists at once.
     */
    private List<LinesBean> Lines ;
    private List<LinesBean> ParkRowPoint ;
    private List<LinesBean> StartRowPoint ;
    private List<LinesBean> EndRowPoint ;
    private List<LinesBean> RepairRowPoint ;

    public String getStartN() {
        return StartN;
    }

    public void setStartN(String value) {
        this.StartN = value;
    }

    public String getEndN() {
        return EndN;
    }

    public void setEndN(String value) {
        this.EndN = value;
    }

    public String getRepairN() {
        return RepairN;
    }

    public void setRepairN(String value) {
        this.RepairN = value;
    }

    public String getParkN() {
        return ParkN;
    }

    public void setParkN(String value) {
        this.ParkN = value;
    }

    public String getPlanTransLines() {
        return PlanTransLines;
    }

    public void setPlanTransLines(String value) {
        this.PlanTransLines = value;
    }

    public List<LinesBean> getLines() {
        return Lines;
    }

    public void setLines(List<LinesBean> value) {
        this.Lines = value;
    }

    public List<LinesBean> getParkRowPoint() {
        return ParkRowPoint;
    }

    public void setParkRowPoint(List<LinesBean> value) {
        this.ParkRowPoint = value;
    }

    public List<LinesBean> getStartRowPoint() {
        return StartRowPoint;
    }

    public void setStartRowPoint(List<LinesBean> value) {
        this.StartRowPoint = value;
    }

    public List<LinesBean> getEndRowPoint() {
        return EndRowPoint;
    }

    public void setEndRowPoint(List<LinesBean> value) {
        this.EndRowPoint = value;
    }

    public List<LinesBean> getRepairRowPoint() {
        return RepairRowPoint;
    }

    public void setRepairRowPoint(List<LinesBean> value) {
        this.RepairRowPoint = value;
    }

    /**
     * Each point keeps LONGITUDE and LATITUDE as strings; for example "118.6" parses to 118.6 with
     * Double.parseDouble, while null throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public static class LinesBean {
        private String LONGITUDE;
        private String LATITUDE;

        public String getLONGITUDE() {
            return LONGITUDE;
        }

        public void setLONGITUDE(String value) {
            this.LONGITUDE = value;
        }

        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String value) {
            this.LATITUDE = value;
        }
    }
}
