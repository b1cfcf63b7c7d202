package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Check data of a category E vehicle (医疗废物箱式运输车). Keys follow the concrete-mixer form:
 * pfbz emission standard, cxcd vehicle length, gtcd tank length, jdrj stirring volume. toString
 * gives them as a JSON object, which the upload screen extends.
 */
public class AlidateCarTypeEInfo implements Serializable {
    public String pfbz;
    public String cxcd;
    public String gtcd;
    public String jdrj;
    public String isinstallterminal;

    /**
     * All five values are stored as given, with no checks or trimming. A null one is dropped from
     * the JSON by toString.
     */
    public AlidateCarTypeEInfo(String pfbz, String cxcd, String gtcd, String jdrj, String isinstallterminal) {
        this.pfbz = pfbz;
        this.cxcd = cxcd;
        this.gtcd = gtcd;
        this.jdrj = jdrj;
        this.isinstallterminal = isinstallterminal;
    }

    /**
     * The constructor fills every field, so toString gives all five keys unless one was passed
     * null.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
