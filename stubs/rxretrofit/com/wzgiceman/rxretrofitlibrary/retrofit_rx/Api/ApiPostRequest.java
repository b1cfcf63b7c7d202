package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. POSTs form fields to baseUrl + suffixUrl; onNext gets suffixUrl as its tag.
 */
public class ApiPostRequest extends HttpManagerApi {
    private final Map<String, Object> form = new LinkedHashMap<>();
    private String suffixUrl;

    public ApiPostRequest(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public ApiPostRequest(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
    }

    public ApiPostRequest setSuffixUrl(String suffixUrl) {
        this.suffixUrl = suffixUrl;
        return this;
    }

    /** A null value is sent as an empty field. */
    public ApiPostRequest addForm(String key, Object value) {
        form.put(key, value);
        return this;
    }

    public ApiPostRequest addAll(Map<String, ?> fields) {
        form.putAll(fields);
        return this;
    }

    public void request() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> field : form.entrySet()) {
            body.add(field.getKey(), field.getValue() == null ? "" : String.valueOf(field.getValue()));
        }
        post(suffixUrl, body.build());
    }
}
