package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;

/**
 * 手机功能
 */
public class MobileInfoUtil {

    /**
     * Same as AppUtils.callTel: the dialer opens with the number.
     */
    public static void callPhone(Context context, String phone) {
        AppUtils.callTel(context, phone);
    }
}
