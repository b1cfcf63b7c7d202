package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. After the reason was shown: ask for the permissions, or give up.
 */
public interface Rationale {

    void resume();

    void cancel();
}
