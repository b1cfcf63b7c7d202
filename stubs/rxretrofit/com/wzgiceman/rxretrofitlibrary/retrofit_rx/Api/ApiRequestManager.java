package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Hands out requests.
 */
public class ApiRequestManager {

    public static ApiPostRequest getApiPostRequest(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        return new ApiPostRequest(listener, rxAppCompatActivity);
    }
}
