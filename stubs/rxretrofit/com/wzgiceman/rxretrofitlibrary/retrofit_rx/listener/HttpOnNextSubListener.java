package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. A listener kind that CombinApi accepts; it is answered like HttpOnNextListener.
 */
public interface HttpOnNextSubListener extends HttpOnNextListener {
}
