/*
 * Read-only holder for a company's registration, licence, contact and address data as returned by
 * the server. Every value, dates and phone numbers included, stays a string, and a value is null
 * when its key is missing.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * Details of a transport company or fleet, all kept as strings.
 */
public class CompanyInfoEntity {
    private String companyName;
    private String clientType;
    private String organCode;
    private String busLicense;
    /**
     * The end date is plain text with no date parsing, so any comparison or formatting is left to
     * the caller.
     */
    private String validEndDate;
    private String legalPer;
    private String legalPerTele;
    private String compManager;
    /**
     * Each contact role is a name field paired with the phone field that follows it.
     */
    private String compManageTele;
    private String safePerson;
    private String safePersonTele;
    private String address;
    private String roadLicense;

    public String getCompanyName() {
        return companyName;
    }

    public String getClientType() {
        return clientType;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getBusLicense() {
        return busLicense;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getLegalPer() {
        return legalPer;
    }

    public String getLegalPerTele() {
        return legalPerTele;
    }

    public String getCompManager() {
        return compManager;
    }

    public String getCompManageTele() {
        return compManageTele;
    }

    public String getSafePerson() {
        return safePerson;
    }

    public String getSafePersonTele() {
        return safePersonTele;
    }

    public String getAddress() {
        return address;
    }

    public String getRoadLicense() {
        return roadLicense;
    }
}
