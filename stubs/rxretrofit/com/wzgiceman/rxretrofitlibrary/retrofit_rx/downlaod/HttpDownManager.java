/*
 * Each read of up to 8192 bytes emits a {read, total} pair. A non-2xx status or an I/O failure
 * goes to onError, and success calls onNext(downInfo) then onComplete.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Downloads a DownInfo's URL to its file on the io scheduler, telling its listener
 * on the main thread.
 */
public class HttpDownManager {
    private static final HttpDownManager INSTANCE = new HttpDownManager();

    public static HttpDownManager getInstance() {
        return INSTANCE;
    }

    public void startDown(DownInfo downInfo) {
        HttpDownOnNextListener listener = downInfo.getListener();
        listener.onStart();
        Observable.<long[]>create(emitter -> {
            Request request = new Request.Builder().url(downInfo.getUrl()).build();
            try (Response response = ViseHttp.client().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + downInfo.getUrl());
                }
                ResponseBody body = response.body();
                long count = body.contentLength();
                long read = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(downInfo.getSavePath())) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        // An unknown length (-1) reports the bytes read as the total.
                        emitter.onNext(new long[]{read, count < 0 ? read : count});
                    }
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> listener.updateProgress(progress[0], progress[1]), listener::onError, () -> {
                    listener.onNext(downInfo);
                    listener.onComplete();
                });
    }
}
