package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class TextUtils2 {

    /**
     * Returns the text, or the replacement when the text is null or empty (for example a server
     * message that came back blank).
     */
    public static String isEmptyreplace(String text, String replace) {
        // Whitespace is not empty: " " comes back as it is.
        return TextUtils.isEmpty(text) ? replace : text;
    }
}
