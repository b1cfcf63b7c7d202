/*
 * Launches PhotoActivity with a type value and forwards the image path it reports to a caller's
 * callback. The callback sits in a static field because only a Serializable Pcanback is handed to
 * the activity. Pcanback delivers the path to whichever callback is stored when sendPath runs, so
 * a newer startPhoto replaces any pending callback.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PhotoActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.PhoToDialog;

import java.io.Serializable;

public class PhothoUtils {

    public static PhothoUtilsCanback phothoUtilsCanback;

    public static void startPhoto(Context context) {
        startPhoto(context, null);
    }

    public static void startPhoto( Context context, PhothoUtilsCanback phothoUtilsCanback) {
        // Type 0 is the default when none is given.
        startPhoto(context, phothoUtilsCanback, 0);
    }

    public static void startPhoto( Context context, PhothoUtilsCanback phothoUtilsCanback,int type) {
        PhothoUtils.phothoUtilsCanback = phothoUtilsCanback;
        PhotoActivity.start(context,new Pcanback(),type);
    }

    public interface PhothoUtilsCanback {
        void
        attainImagePath(String path);
    }

    static class Pcanback implements PhoToDialog.SendFilePathCanback, Serializable {

        @Override
        public void sendPath(String path) {

            if (phothoUtilsCanback != null) {
                phothoUtilsCanback.attainImagePath(path);
            }
            // Cleared even when nothing was stored, so each start delivers at most once.
            phothoUtilsCanback=null;
        }
    }
}
