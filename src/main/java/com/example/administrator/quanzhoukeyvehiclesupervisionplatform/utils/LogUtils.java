/*
 * Static wrappers over android.util.Log, one pair per level (I, D, E, V, W). The one-argument form
 * logs under the fixed tag "mttag", and the two-argument form passes the given tag through. The
 * private constructor prevents instances. Only E(String) catches an exception from the log call,
 * printing its stack trace instead of rethrowing.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.util.Log;

/**
 * Log工具，类似android.util.Log。
 */
public class LogUtils {
        private LogUtils() {
        }


        /**
         * 默认的tag
         */
        private static final String defaultTag = "mttag";

        public static void I(String msg) {
                    Log.i(defaultTag, msg);
        }


        public static void I(String tag, String msg) {
            Log.i(tag, msg);
        }

        public static void D(String msg) {
               Log.d(defaultTag, msg);
        }

        public static void D(String tag, String msg) {
                Log.d(tag, msg);
        }

        public static void E(String msg) {

                try {
                    Log.e(defaultTag, msg);

                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        public static void E(String tag, String msg) {

            Log.e(tag, msg);

        }
        public static void V(String msg) {
                    Log.v(defaultTag, msg);
        }


        public static void V(String tag, String msg) {

                    Log.v(tag, msg);

        }


        public static void W(String msg) {
                    Log.w(defaultTag, msg);
        }

        public static void W(String tag, String msg) {
                     Log.w(tag, msg);
        }
}
