package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import android.app.Application;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Holds whether failed requests are logged.
 */
public class RxRetrofitApp {
    static boolean debug;

    public static void init(Application application, boolean debug) {
        // Unlike RxRetrofit's own init, which also keeps the Application, this stub ignores it and
        // stores only the debug flag.
        RxRetrofitApp.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
