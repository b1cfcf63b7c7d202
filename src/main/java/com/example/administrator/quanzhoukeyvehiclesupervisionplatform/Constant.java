/*
 * Shared constants: the server base URL, page addresses built from it, and request and result
 * codes.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

/**
 * 常量
 */

public interface Constant {

   public final static boolean isDebug =false;
    /**
     * A value set for the system property replaces the built-in address; otherwise isDebug picks
     * which default path is used.
     */
    public final static String  baseurl=  System.getProperty("rcfl.baseurl", isDebug?"http://203.0.113.10:8012/RCFL/autumn/":"http://203.0.113.10:8012/RCFL/");


    String SERVICE_AGREEMENT_URL = baseurl+"autumn/AppHtml/UserAgreementZDCLPT.html";
    String PRIVACY_URL = baseurl+"autumn/AppHtml/PrivacyPolicyZDCLPT.html";

    String TYPE = "TYPE";
    int ZTCRS = 1; // 中通车
    int TruckRS = 2; // 货车
    int REQUEST_CODE_APP_INSTALL = 0X105;
    int SUCCESSRESULT=100;


}
