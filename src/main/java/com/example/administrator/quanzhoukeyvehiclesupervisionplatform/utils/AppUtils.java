package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 应用与设备信息
 */
public class AppUtils {
    /**
     * Preferences key for the code made when neither IMEI nor ANDROID_ID is available. Changing it
     * gives the device a new code.
     */
    private static final String DEVICE_ID = "DEVICE_ID";

    /**
     * The versionName of the manifest, sent to the server for the version check; "" when the
     * package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0: only the basic package info is needed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device code sent with a login (mCode): the IMEI where the system still gives it out,
     * else ANDROID_ID, else a code made once and kept in the preferences.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEINew(Context context) {
        String id = null;
        try {
            // getDeviceId needs READ_PHONE_STATE. Without it a SecurityException is thrown and the
            // method falls back to ANDROID_ID.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            // Since Android 10 only system apps may read the IMEI.
        }
        if (TextUtils.isEmpty(id)) {
            // ANDROID_ID may also be null or empty, hence the last fallback.
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            id = (String) SharedPreferencesUtils.getParam(context, DEVICE_ID, "");
            if (TextUtils.isEmpty(id)) {
                // Stored at once, so every later call returns the same code.
                id = OtherUtils.getMyUUID().replace("-", "");
                SharedPreferencesUtils.setParam(context, DEVICE_ID, id);
            }
        }
        return id;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callTel(Context context, String tel) {
        // ACTION_DIAL needs no call permission, since the user still presses call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or the
        // platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
