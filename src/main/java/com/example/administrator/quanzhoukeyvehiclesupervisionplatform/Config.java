/*
 * Keeps app-wide constants and two pieces of runtime state. BaseActivity writes the isShowNotify
 * flag on resume and pause. The police number is saved in shared preferences under the POLICENO
 * prefix followed by the currently saved user ID, so each account remembered on the device gets
 * its own entry.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import android.content.Context;
import android.os.Environment;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;

/**
 * Config类用来保存App的相关配置信息
 */

public class Config {

    public static final String UNIT_TYPE="2";//行业类型参数，2为巡游车
    //apk存放路径
    public static final String APKDOWNLOAD = Environment.getExternalStorageDirectory() + "/QQKCTaxi/ZLCXTaxi.apk";

    public static final String  DEFAULTPASSWORD="a11111";
    public static final int STARTACTIVITYREQUEST = 100;

    public static boolean isShowNotify=true;//是否显示通知

    public static boolean isShowNotify() {
        return isShowNotify;
    }

    public static void setIsShowNotify(boolean isShowNotify) {
        Config.isShowNotify = isShowNotify;
    }

    public static String ISALLREAD="ISALLREAD";
    public static String NEWNOTIFY="NEWNOTIFY";
    public static final String GOVERNMENT_RGTYPE="2";//注册企业类型  政府部门
    public static final String COMPANY_RGTYPE="3";//注册企业类型  企业
    public static final int SUCCESSCODE=0;
    public static  final  String  GWY_FILE="/QQKCTaxi/";
    public static final String  POLICENO="POLICENO";
    /**
     * With no saved user ID the key is just the prefix, so this read and savePoliceNumber still
     * use the same key.
     */
    public static String getPoliceNumber(Context context){
       return (String) SharedPreferencesUtils.getParam(context,POLICENO+ SharedPreferencesUtils.getParam(context
                ,context.getString(R.string.userID),""),"");

    }
    public static void savePoliceNumber(String number,Context context){
        SharedPreferencesUtils.setParam(context,POLICENO+ SharedPreferencesUtils.getParam(context
               ,context.getString(R.string.userID),""),number);
    }
}
