package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. POSTs fields and files as multipart/form-data to baseUrl + suffixUrl; onNext
 * gets suffixUrl as its tag.
 */
public class UploadRequest extends HttpManagerApi {
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private String suffixUrl;

    public UploadRequest(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public UploadRequest setSuffixUrl(String suffixUrl) {
        this.suffixUrl = suffixUrl;
        return this;
    }

    /** A null value is sent as an empty field. */
    public UploadRequest addParam(String key, Object value) {
        body.addFormDataPart(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    public UploadRequest addFile(String key, File file) {
        body.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return this;
    }

    public UploadRequest addImageFile(String key, File file) {
        body.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        return this;
    }

    public void request() {
        post(suffixUrl, body.build());
    }
}
