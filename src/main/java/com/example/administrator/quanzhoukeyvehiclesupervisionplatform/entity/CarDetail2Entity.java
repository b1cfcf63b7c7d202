/*
 * Read-only view of one vehicle detail answer: plate, type, company, check and detection times,
 * flag strings and coordinates, plus nested lists of violation titles and driver names. There are
 * no setters or value constructors, so only a reflective JSON reader can fill the private fields,
 * each matched by its exact name.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.ArrayList;

/**
 * Vehicle detail: basic data and position, its violations (gd) and its drivers (driver).
 */
public class CarDetail2Entity {
    private String cph;
    private String cartype;
    private String SVM;
    private String compName;
    private String secCkTime;
    private String detectTime;
    /**
     * The isGK, isML and isLine flags are kept as raw strings, so callers compare text and do no
     * boolean parsing.
     */
    private String isGK;
    private String isML;
    private String isLine;
    private String JQX;
    /**
     * Latitude and longitude arrive as text and must be parsed before they can be used as map
     * coordinates. Either one can be null when its key is missing.
     */
    private String latitude;
    private String longitude;
    /**
     * The list stays null, not empty, when the answer has no gd key, so check it before looping.
     * The same holds for driver.
     */
    private ArrayList<GdBean> gd;
    private ArrayList<DriverBean> driver;

    public String getCph() {
        return cph;
    }

    public String getCartype() {
        return cartype;
    }

    public String getSVM() {
        return SVM;
    }

    public String getCompName() {
        return compName;
    }

    public String getSecCkTime() {
        return secCkTime;
    }

    public String getDetectTime() {
        return detectTime;
    }

    public String getIsGK() {
        return isGK;
    }

    public String getIsML() {
        return isML;
    }

    public String getIsLine() {
        return isLine;
    }

    public String getJQX() {
        return JQX;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public ArrayList<GdBean> getGd() {
        return gd;
    }

    public ArrayList<DriverBean> getDriver() {
        return driver;
    }

    /**
     * One violation; titele is the text shown.
     */
    public static class GdBean {
        /**
         * The field name is the key a reflective reader matches, so renaming it changes which key
         * fills it.
         */
        private String titele;

        public String getTitele() {
            return titele;
        }
    }

    /**
     * One driver of the vehicle.
     */
    public static class DriverBean {
        private String driverName;

        public String getDriverName() {
            return driverName;
        }
    }
}
