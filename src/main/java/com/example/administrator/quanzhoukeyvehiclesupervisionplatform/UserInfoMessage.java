/*
 * Remembers the last entered account name and password in shared preferences, under keys taken
 * from string resources. It also sorts a logged-in user by registration type and company property.
 * The checks compare with TextUtils.equals, so a null field simply does not match.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import android.content.Context;
import android.text.TextUtils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;

public class UserInfoMessage {
    /**
     * 保存用户输入的用户名密码
     */
    public static void  saveUserAccountInfo(Context context,String name,String password){

            // Config reads this same user ID key to build the police number key, so saving a
            // different account changes which police number is returned.
            SharedPreferencesUtils.setParam(context,context.getString(R.string.userID),name);
            SharedPreferencesUtils.setParam(context,context.getString(R.string.password),password);

    }

    public static String  attainAccount(Context context){

         // Passes an empty string as the default for when no account has been saved.
         return (String) SharedPreferencesUtils.getParam(context,context.getString(R.string.userID),"");
    }

    public static String  attainPassword(Context context){

         return (String) SharedPreferencesUtils.getParam(context,context.getString(R.string.password),"");

    }

    /**
     * 判断是否是政府部门登录
     */

        public static boolean userIsGovernment(UserInfo userInfo){
            // A missing user counts as not government.
            if(userInfo==null){
               return false;
            }
            if (TextUtils.equals(userInfo.getRGTYPE(), Config.GOVERNMENT_RGTYPE)) {//判断是否是政府部门登录
                return true;
            }else {
                return false;
            }

    }

    /**
     * 判断是否是企业登录
     */

    public static boolean userIsUnityType(UserInfo userInfo){
            String comproperty=userInfo.getComproperty();
        // True only for company registrations whose property is exactly "2". userIsCompanyType
        // covers the remaining companies, so between them the two split what userIsCompany
        // accepts.
        if (TextUtils.equals(userInfo.getRGTYPE(), Config.COMPANY_RGTYPE)&&TextUtils.equals("2",comproperty)) {//判断是否是企业登录
           return true;
        }else {
            return false;
        }
    }


    public static boolean userIsCompanyType(UserInfo userInfo){
            String comproperty=userInfo.getComproperty();
            if (TextUtils.equals(userInfo.getRGTYPE(), Config.COMPANY_RGTYPE)&&!TextUtils.equals("2",comproperty)) {//判断是否是企业登录
                return true;
            }else {
                return false;
            }
        }

    public static boolean userIsCompany(UserInfo userInfo){
        if (TextUtils.equals(userInfo.getRGTYPE(), Config.COMPANY_RGTYPE)) {//判断是否是企业登录
            return true;
        }else {
            return false;
        }
    }

}
