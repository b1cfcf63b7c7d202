package com.wzgiceman.rxretrofitlibrary.retrofit_rx.http;

import android.content.Context;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.HttpManagerApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. The HTTP settings (base URL, session cookie) and the one OkHttpClient that
 * requests, downloads and picture loads share. With setCookie(true) the cookies that the response of the
 * setCookieurl path sets are kept and sent on every later request they match.
 */
public class ViseHttp {
    private static final ViseHttp CONFIG = new ViseHttp();
    private static OkHttpClient client;
    private final List<Cookie> cookies = new ArrayList<>();
    private boolean cookie;
    private String cookieUrl;

    public static void init(Context context) {
        client();
    }

    public static ViseHttp CONFIG() {
        return CONFIG;
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                    CONFIG.save(url, list);
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    return CONFIG.load(url);
                }
            }).build();
        }
        return client;
    }

    public ViseHttp setBaseUrl(String baseUrl) {
        HttpManagerApi.baseUrl = baseUrl;
        return this;
    }

    public ViseHttp setCookie(boolean cookie) {
        this.cookie = cookie;
        return this;
    }

    public ViseHttp setCookieurl(String cookieUrl) {
        this.cookieUrl = cookieUrl;
        return this;
    }

    private synchronized void save(HttpUrl url, List<Cookie> list) {
        if (!cookie || (cookieUrl != null && !url.encodedPath().endsWith(cookieUrl))) {
            return;
        }
        for (Cookie c : list) {
            cookies.removeIf(old -> old.name().equals(c.name()));
            cookies.add(c);
        }
    }

    private synchronized List<Cookie> load(HttpUrl url) {
        if (!cookie) {
            return Collections.emptyList();
        }
        List<Cookie> matching = new ArrayList<>();
        for (Cookie c : cookies) {
            if (c.matches(url)) {
                matching.add(c);
            }
        }
        return matching;
    }
}
