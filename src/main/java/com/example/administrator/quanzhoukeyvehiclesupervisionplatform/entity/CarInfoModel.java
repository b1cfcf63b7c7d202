package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.ArrayList;

/**
 * Checked vehicles of a node; gc lists the checks, status 0 marks a failed one.
 */
public class CarInfoModel {
    /**
     * Null when the answer has no gc key.
     */
    private ArrayList<GcBean> gc;

    public ArrayList<GcBean> getGc() {
        return gc;
    }

    /**
     * One check: its title, status (0 = not passed), file id and type.
     */
    public static class GcBean {
        private String titele;
        /**
         * An int, so a check whose status is missing parses as 0 and reads as not passed.
         */
        private int status;
        private String fileId;
        private String type;

        public String getTitele() {
            return titele;
        }

        public int getStatus() {
            return status;
        }

        public String getFileId() {
            return fileId;
        }

        public String getType() {
            return type;
        }
    }
}
