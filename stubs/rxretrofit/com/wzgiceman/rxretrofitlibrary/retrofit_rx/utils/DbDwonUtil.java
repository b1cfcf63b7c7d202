package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. The downloads' store: the app saves to it but never reads back, so nothing is kept.
 */
public class DbDwonUtil {
    private static final DbDwonUtil INSTANCE = new DbDwonUtil();

    public static DbDwonUtil getInstance() {
        return INSTANCE;
    }

    public void save(DownInfo downInfo) {
    }
}
