package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Told, on the main thread, how a download started with HttpDownManager goes.
 */
public abstract class HttpDownOnNextListener {

    /** The finished download's DownInfo, just before onComplete. */
    public abstract void onNext(Object o);

    public abstract void onStart();

    public abstract void onComplete();

    public void onError(Throwable e) {
    }

    public abstract void updateProgress(long readLength, long countLength);
}
