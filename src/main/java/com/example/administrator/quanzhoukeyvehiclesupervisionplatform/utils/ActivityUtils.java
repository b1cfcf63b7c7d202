/*
 * Lazily created process-wide registry of live activities. Activities add and remove themselves,
 * and exit finishes each registered one not already finishing, then empties the list and ends the
 * process.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityUtils {
    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ActivityUtils activityUtils;


    public static ActivityUtils getInstance() {
        if (activityUtils == null) {
            synchronized (ActivityUtils.class) {
                if (activityUtils == null) {
                    activityUtils = new ActivityUtils();
                }
            }
        }
        return activityUtils;
    }

    private ActivityUtils() {
    }

    private ArrayList<Activity> listActivity = new ArrayList<Activity>();

    public void addActivity(Activity activity) {
        listActivity.add(activity);
    }

    public void removeActivity(Activity activity) {
        listActivity.remove(activity);
    }

    public void exit() {
        for (Activity activity : listActivity) {
            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }
        listActivity.clear();
        System.exit(0);
    }
}
