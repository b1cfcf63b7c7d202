/*
 * Holds one route-and-plate record as String fields plus a TIMES list. Each TIMESBeanX element
 * repeats the line fields and carries its own TIMES list of TIMESBean start and end pairs, giving
 * three levels. Accessors only store and return references with no defaults, so unset fields and
 * lists read as null. Every level implements Serializable, so the whole graph can go through Java
 * serialization as long as all element types stay serializable.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no explicit serialVersionUID, the runtime computes one from the field layout. Changing any
 * field breaks reading of earlier serialized copies.
 */
public class LinePlateInfoModel implements Serializable {//线路车牌
        private String SVNUM;
        private String EMPID;
        private String CPH;
        private String TITLE;
        private String LINEID;
        private String LNAME;
        /**
         * STARTDTIME and ENDDTIME at this level are independent of the same-named fields inside
         * each TIMESBeanX and each TIMESBean. Nothing keeps them in sync.
         */
        private String STARTDTIME;
        private String ENDDTIME;
        private String CHECKTIME;
        /**
         * Keep the name SPEEND exactly as spelled if instances are filled by a mapper that matches
         * keys to field names. Its value is text and must be parsed before any numeric comparison.
         */
        private String SPEEND;
        private String FILEID;
        private String VSEQNID;
        private String COMPANYNAME;
        /**
         * Top-level TIMES holds TIMESBeanX elements, while TIMESBeanX.TIMES holds TIMESBean. The
         * two lists share a name but not an element type.
         */
        private ArrayList<TIMESBeanX> TIMES;
        private String REPORTTYPE;
        private String WLTYPE;
        private String WLTYPENUM;
        private String FZDW;

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getLINEID() {
        return LINEID;
    }

    public void setLINEID(String LINEID) {
        this.LINEID = LINEID;
    }

    public String getLNAME() {
        return LNAME;
    }

    public void setLNAME(String LNAME) {
        this.LNAME = LNAME;
    }

    public String getSTARTDTIME() {
        return STARTDTIME;
    }

    public void setSTARTDTIME(String STARTDTIME) {
        this.STARTDTIME = STARTDTIME;
    }

    public String getENDDTIME() {
        return ENDDTIME;
    }

    public void setENDDTIME(String ENDDTIME) {
        this.ENDDTIME = ENDDTIME;
    }

    public String getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(String CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    public String getSPEEND() {
        return SPEEND;
    }

    public void setSPEEND(String SPEEND) {
        this.SPEEND = SPEEND;
    }

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public ArrayList<TIMESBeanX> getTIMES() {
        return TIMES;
    }

    /**
     * Stores the given list by reference. Null is accepted and leaves TIMES unset.
     */
    public void setTIMES(ArrayList<TIMESBeanX> TIMES) {
        this.TIMES = TIMES;
    }

    public String getREPORTTYPE() {
        return REPORTTYPE;
    }

    public void setREPORTTYPE(String REPORTTYPE) {
        this.REPORTTYPE = REPORTTYPE;
    }

    public String getWLTYPE() {
        return WLTYPE;
    }

    public void setWLTYPE(String WLTYPE) {
        this.WLTYPE = WLTYPE;
    }

    public String getWLTYPENUM() {
        return WLTYPENUM;
    }

    public void setWLTYPENUM(String WLTYPENUM) {
        this.WLTYPENUM = WLTYPENUM;
    }

    public String getFZDW() {
        return FZDW;
    }

    public void setFZDW(String FZDW) {
        this.FZDW = FZDW;
    }

    /**
     * Line-level element, static so instances exist without an enclosing LinePlateInfoModel.
     */
    public static class TIMESBeanX implements Serializable{
            /**
             * LINEID : 8003
             * LNAME : 测试文档G
             * STARTDTIME : 08:30:00
             * ENDDTIME : 10:30:00
             * SPEEND : 12
             * TIMES : [{"STARTDTIME":"01:30","ENDDTIME":"05:30"}]
             */

            private String LINEID;
            private String LNAME;
            private String STARTDTIME;
            private String ENDDTIME;
            private String SPEEND;
            /**
             * LREMARK and PIDSTR exist only at this line level, not on the outer model or on
             * TIMESBean.
             */
            private String LREMARK;

            /**
             * PIDSTR is read here before its declaration further down. That is legal for fields
             * used inside methods, so the order of members carries no meaning.
             */
            public String getPIDSTR() {
                return PIDSTR;
            }

            public String getLREMARK() {
                return LREMARK;
            }

            public void setLREMARK(String LREMARK) {
                this.LREMARK = LREMARK;
            }

            public void setPIDSTR(String PIDSTR) {
                this.PIDSTR = PIDSTR;
            }

            private String PIDSTR;

            private ArrayList<TIMESBean> TIMES;

            public String getLINEID() {
                return LINEID;
            }

            public void setLINEID(String LINEID) {
                this.LINEID = LINEID;
            }

            public String getLNAME() {
                return LNAME;
            }

            public void setLNAME(String LNAME) {
                this.LNAME = LNAME;
            }

            public String getSTARTDTIME() {
                return STARTDTIME;
            }

            public void setSTARTDTIME(String STARTDTIME) {
                this.STARTDTIME = STARTDTIME;
            }

            public String getENDDTIME() {
                return ENDDTIME;
            }

            public void setENDDTIME(String ENDDTIME) {
                this.ENDDTIME = ENDDTIME;
            }

            public String getSPEEND() {
                return SPEEND;
            }

            public void setSPEEND(String SPEEND) {
                this.SPEEND = SPEEND;
            }

            /**
             * Returns the nested list itself and substitutes no empty list, so callers iterating
             * it must check for null.
             */
            public ArrayList<TIMESBean> getTIMES() {
                return TIMES;
            }

            public void setTIMES(ArrayList<TIMESBean> TIMES) {
                this.TIMES = TIMES;
            }

            /**
             * Innermost start and end pair. The samples show these values as hours and minutes,
             * while the line-level times carry seconds, so code parsing both must accept both
             * layouts.
             */
            public static class TIMESBean implements Serializable{
                /**
                 * STARTDTIME : 01:30
                 * ENDDTIME : 05:30
                 */

                private String STARTDTIME;
                private String ENDDTIME;

                public String getSTARTDTIME() {
                    return STARTDTIME;
                }

                public void setSTARTDTIME(String STARTDTIME) {
                    this.STARTDTIME = STARTDTIME;
                }

                public String getENDDTIME() {
                    return ENDDTIME;
                }

                public void setENDDTIME(String ENDDTIME) {
                    this.ENDDTIME = ENDDTIME;
                }
            }
        }

}
