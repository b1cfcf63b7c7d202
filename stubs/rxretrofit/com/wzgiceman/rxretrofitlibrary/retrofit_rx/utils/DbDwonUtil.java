package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Keeps the downloads (and so their states) by URL, in memory.
 */
public class DbDwonUtil {
    private static final DbDwonUtil INSTANCE = new DbDwonUtil();
    private final Map<String, DownInfo> downInfos = new HashMap<>();

    public static DbDwonUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void save(DownInfo downInfo) {
        downInfos.put(downInfo.getUrl(), downInfo);
    }
}
