package com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. The failure of a request, as handed to HttpOnNextListener.onError.
 */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
