package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存：值按其类型（String、Boolean）存取
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * Stores a Boolean as a boolean; any other value as its toString().
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Numbers and other objects come back as strings. Per the SharedPreferences contract,
            // null removes the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes in the background; a read right after still sees the new value.
        editor.apply();
    }

    /**
     * Reads the value with the type of the default, which is returned when the key is missing.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            // A key stored as a string, read with a Boolean default, throws ClassCastException.
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // Other defaults become strings, so getParam(context, key, 0) gives "0" for a missing key.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
