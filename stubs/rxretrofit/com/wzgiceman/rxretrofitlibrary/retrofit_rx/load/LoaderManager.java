package com.wzgiceman.rxretrofitlibrary.retrofit_rx.load;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Loads a picture from a URL into an ImageView through ViseHttp's client, so the
 * session cookie goes with it.
 */
public class LoaderManager {
    private static final LoaderManager LOADER = new LoaderManager();

    public static LoaderManager getLoader() {
        return LOADER;
    }

    /**
     * @param url a web address, or "drawable:" and a resource id for the app's own pictures
     * @param placeholder unused: every caller passes null
     */
    public void loadImage(ImageView view, String url, Drawable placeholder) {
        if (url.startsWith("drawable:")) {
            view.setImageResource(Integer.parseInt(url.substring("drawable:".length())));
            return;
        }
        Observable.fromCallable(() -> {
            try (Response response = ViseHttp.client().newCall(new Request.Builder().url(url).build()).execute()) {
                Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                if (bitmap == null) {
                    throw new IOException("no picture at " + url);
                }
                return bitmap;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setImageBitmap, e -> {
                });
    }

    public void usingCookieSetImae(ImageView view, String url) {
        loadImage(view, url, null);
    }
}
