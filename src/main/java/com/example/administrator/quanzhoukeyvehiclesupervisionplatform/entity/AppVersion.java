package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * Newest app version offered by the server: version name, size, change notes and apk address.
 */
public class AppVersion {
    /**
     * There are no setters or constructor, so values arrive only by reflection, as from JSON under
     * these exact key names.
     */
    private String APP_VERSION;
    private String APP_SIZE;
    private String UPD_CONTENT;
    private String APP_URL;

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public String getAPP_SIZE() {
        return APP_SIZE;
    }

    public String getUPD_CONTENT() {
        return UPD_CONTENT;
    }

    public String getAPP_URL() {
        return APP_URL;
    }
}
