/*
 * Shows short or long toasts from either a string or a string resource id; each call builds a new
 * Toast and shows it at once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具
 */
public class ToastUtils {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int overloads take a string resource id, not a number to print; an id with no such
     * resource makes makeText throw.
     */
    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
