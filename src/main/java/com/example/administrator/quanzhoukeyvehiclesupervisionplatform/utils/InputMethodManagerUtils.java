package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 输入法管理：页面销毁时解除输入法对页面视图的引用，避免页面泄漏
 */
public class InputMethodManagerUtils {
    /**
     * Fields of InputMethodManager that may still hold a view of a closed screen; fields this
     * Android version lacks are skipped.
     */
    private static final String[] FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    /**
     * Call when the activity is destroyed. A null activity or a missing service does nothing.
     */
    public static void releaseInputMethodManagerFocus(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each field is tried on its own, so a missing one does not stop the rest.
        for (String name : FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Only views of this activity are let go; another screen's focus stays.
                if (value instanceof View && ((View) value).getContext() == activity) {
                    // Once cleared, the destroyed activity's views can be collected.
                    field.set(imm, null);
                }
            } catch (Exception e) {
                // hidden field not present or not accessible on this version
            }
        }
    }
}
