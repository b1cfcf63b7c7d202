package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 界面工具
 */
public class UiUtils {

    /**
     * Disables the view and every view inside it, so nothing in it can be edited or clicked.
     */
    public static void disableAll(View view) {
        // The parent itself is disabled too. Children added later stay enabled.
        view.setEnabled(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recursion goes as deep as the view tree.
                disableAll(group.getChildAt(i));
            }
        }
    }
}
