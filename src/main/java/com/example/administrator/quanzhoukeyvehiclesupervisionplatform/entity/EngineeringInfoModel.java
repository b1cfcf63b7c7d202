/*
 * Holds one engineering record as a tree of String fields plus three lists: a top-level time list
 * of TimeBean, a car list of CarBean, and a line list of LineBean, where each LineBean carries its
 * own time list of TimeBeanX. No method computes anything. Each getter returns the stored
 * reference and each setter replaces it, so a reader sees whatever the last setter call put there,
 * and null before that. The whole graph implements Serializable, so Java serialization of an
 * instance works only while every nested type and list element stays serializable.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes previously serialized instances fail to read back.
 */
public class EngineeringInfoModel implements Serializable {//工程信息

    /**
     * car : [{"VM":"","drivername":"","checkState":"","cph":"","VSEQNID":""}]
     * line : [{"fileID":"8001","lineName":"测试文档E","lineID":"8001","speed":"12","time":[{"StartDTime":"08:30:00","EndDTime":"10:30:00"}]}]
     */

    private String EMPID;
    /**
     * Every scalar is kept as text, including values that look numeric or temporal such as speed
     * and the dates. Callers must parse them and must handle null or empty strings themselves.
     */
    private String Title;
    private String START_ADDRESS;
    private String END_ADDRESS;
    private String Address;
    private String TrafficUnit;
    private String ContractLinker;
    private String ContractPhone;
    private String WLType;
    private String WLTYPENUM;
    private String StartDate;
    private String EndDate;
    private String PlanTransVolume;
    private String PID;
    private String IsCross;
    private String XMMC;
    private String CONSTRUCTION_ID;
    /**
     * lineName, lineID and speed repeat fields that also exist on each LineBean. The two copies
     * are independent, so setting one never updates the other.
     */
    private String lineName;
    private String lineID;
    private String speed;
    private String CrossCityName;
    /**
     * This top-level list uses TimeBean, which has date and time fields, whereas LineBean.time
     * uses TimeBeanX with only the two time fields. The element types are not interchangeable.
     */
    private ArrayList<TimeBean> time;
    /**
     * car and line stay null until set, and no setter substitutes an empty list, so iterate them
     * only after a null check.
     */
    private ArrayList<CarBean> car;
    private ArrayList<LineBean> line;

    public String getSTART_ADDRESS() {
        return START_ADDRESS;
    }

    public void setSTART_ADDRESS(String START_ADDRESS) {
        this.START_ADDRESS = START_ADDRESS;
    }

    public String getEND_ADDRESS() {
        return END_ADDRESS;
    }

    public void setEND_ADDRESS(String END_ADDRESS) {
        this.END_ADDRESS = END_ADDRESS;
    }

    public String getWLTYPENUM() {
        return WLTYPENUM;
    }

    public void setWLTYPENUM(String WLTYPENUM) {
        this.WLTYPENUM = WLTYPENUM;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * The field is assigned without this. because the parameter name differs in case from the
     * field. Renaming the parameter to Title would turn this into a self-assignment that leaves
     * the field unset.
     */
    public void setTitle(String title) {
        Title = title;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTrafficUnit() {
        return TrafficUnit;
    }

    public void setTrafficUnit(String trafficUnit) {
        TrafficUnit = trafficUnit;
    }

    public String getContractLinker() {
        return ContractLinker;
    }

    public void setContractLinker(String contractLinker) {
        ContractLinker = contractLinker;
    }

    public String getContractPhone() {
        return ContractPhone;
    }

    public void setContractPhone(String contractPhone) {
        ContractPhone = contractPhone;
    }

    public String getWLType() {
        return WLType;
    }

    public void setWLType(String WLType) {
        this.WLType = WLType;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getPlanTransVolume() {
        return PlanTransVolume;
    }

    public void setPlanTransVolume(String planTransVolume) {
        PlanTransVolume = planTransVolume;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getIsCross() {
        return IsCross;
    }

    public void setIsCross(String isCross) {
        IsCross = isCross;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getCONSTRUCTION_ID() {
        return CONSTRUCTION_ID;
    }

    public void setCONSTRUCTION_ID(String CONSTRUCTION_ID) {
        this.CONSTRUCTION_ID = CONSTRUCTION_ID;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getLineID() {
        return lineID;
    }

    public void setLineID(String lineID) {
        this.lineID = lineID;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getCrossCityName() {
        return CrossCityName;
    }

    public void setCrossCityName(String crossCityName) {
        CrossCityName = crossCityName;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this model.
     */
    public ArrayList<TimeBean> getTime() {
        return time;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here. Passing null clears the field.
     */
    public void setTime(ArrayList<TimeBean> time) {
        this.time = time;
    }

    public ArrayList<CarBean> getCar() {
        return car;
    }

    public void setCar(ArrayList<CarBean> car) {
        this.car = car;
    }

    public ArrayList<LineBean> getLine() {
        return line;
    }

    public void setLine(ArrayList<LineBean> line) {
        this.line = line;
    }

    /**
     * Element of the top-level time list. Besides StartDTime and EndDTime it also carries
     * StartDate and EndDate, which TimeBeanX lacks.
     */
    public static class TimeBean implements Serializable{
        private String StartDate;
        private String EndDate;
        private String StartDTime;
        private String EndDTime;

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getStartDTime() {
            return StartDTime;
        }

        public void setStartDTime(String StartDTime) {
            this.StartDTime = StartDTime;
        }

        public String getEndDTime() {
            return EndDTime;
        }

        public void setEndDTime(String EndDTime) {
            this.EndDTime = EndDTime;
        }
    }

    /**
     * One entry of the car list. All five values are opaque strings and, as the sample above
     * shows, may arrive empty rather than null, so test for both.
     */
    public static class CarBean implements Serializable {
        /**
         * VM :
         * drivername :
         * checkState :
         * cph :
         * VSEQNID :
         */

        private String VM;
        private String drivername;
        private String checkState;
        private String cph;
        private String VSEQNID;

        public String getCph() {
            return cph;
        }

        public void setCph(String cph) {
            this.cph = cph;
        }

        public String getVM() {
            return VM;
        }

        public void setVM(String VM) {
            this.VM = VM;
        }

        public String getDrivername() {
            return drivername;
        }

        public void setDrivername(String drivername) {
            this.drivername = drivername;
        }

        public String getCheckState() {
            return checkState;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }

        public String getVSEQNID() {
            return VSEQNID;
        }

        public void setVSEQNID(String VSEQNID) {
            this.VSEQNID = VSEQNID;
        }
    }

    /**
     * One entry of the line list. Its time list adds a further level of TimeBeanX, making the
     * graph three levels deep: model, LineBean, TimeBeanX.
     */
    public static class LineBean implements Serializable{
        /**
         * fileID : 8001
         * lineName : 测试文档E
         * lineID : 8001
         * speed : 12
         * time : [{"StartDTime":"08:30:00","EndDTime":"10:30:00"}]
         */

        private String fileID;
        private String lineName;
        private String lineID;
        private String speed;

        /**
         * pidstr is declared below these accessors. Java lets methods use a field declared later
         * in the class body, so the member order here has no effect.
         */
        public String getPidstr() {
            return pidstr;
        }

        public void setPidstr(String pidstr) {
            this.pidstr = pidstr;
        }

        private String pidstr;
        private ArrayList<TimeBeanX> time;

        public String getFileID() {
            return fileID;
        }

        public void setFileID(String fileID) {
            this.fileID = fileID;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLineID() {
            return lineID;
        }

        public void setLineID(String lineID) {
            this.lineID = lineID;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public ArrayList<TimeBeanX> getTime() {
            return time;
        }

        public void setTime(ArrayList<TimeBeanX> time) {
            this.time = time;
        }

        /**
         * Static nested, so instances exist without an enclosing LineBean. It must stay
         * Serializable, or writing a LineBean whose time list holds elements fails with
         * NotSerializableException.
         */
        public static class TimeBeanX implements Serializable{
            /**
             * StartDTime : 08:30:00
             * EndDTime : 10:30:00
             */

            private String StartDTime;
            private String EndDTime;

            public String getStartDTime() {
                return StartDTime;
            }

            public void setStartDTime(String StartDTime) {
                this.StartDTime = StartDTime;
            }

            public String getEndDTime() {
                return EndDTime;
            }

            public void setEndDTime(String EndDTime) {
                this.EndDTime = EndDTime;
            }
        }
    }
}
