package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. The state a DownInfo is in.
 */
public enum DownState {
    START
}
