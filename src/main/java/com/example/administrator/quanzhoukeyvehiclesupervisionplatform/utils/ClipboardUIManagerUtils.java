package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Some Samsung systems keep a static android.sec.clipboard.ClipboardUIManager that holds the
 * context of the first screen that asked for it, so that screen is never freed. Creating it
 * first with the application context avoids this. On other systems the class is absent and
 * nothing happens.
 */
public class ClipboardUIManagerUtils {

    /**
     * Call this before any screen can ask for the manager, or that screen's context is the one
     * that gets kept.
     */
    public static void initClipboardUIManager(Context context) {
        try {
            Class<?> cls = Class.forName("android.sec.clipboard.ClipboardUIManager");
            Method getInstance = cls.getDeclaredMethod("getInstance", Context.class);
            getInstance.setAccessible(true);
            // The singleton then holds the application context, which lives as long as the app.
            getInstance.invoke(null, context.getApplicationContext());
        } catch (Exception e) {
            // not a Samsung system
        }
    }
}
