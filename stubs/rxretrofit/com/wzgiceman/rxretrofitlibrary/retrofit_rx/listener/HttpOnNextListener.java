package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Receives a request's body with its tag (the path or API method asked), or its failure.
 */
public interface HttpOnNextListener {

    void onNext(String resultString, String tag);

    void onError(ApiException e);
}
