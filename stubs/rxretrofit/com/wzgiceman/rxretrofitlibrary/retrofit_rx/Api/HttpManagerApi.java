package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Stand-in for the RxRetrofit library (com.wzgiceman.rxretrofitlibrary.retrofit_rx), which no registry serves;
 * written from its callers. Runs a request on the io scheduler and answers its listener on the main thread
 * with onNext(body, tag) or onError(ApiException), unless the owner (activity or fragment, either may be
 * null) is destroyed first. A progress dialog shows while it runs unless setShowProgress(false).
 */
public class HttpManagerApi {
    /** The server's base URL, set by ViseHttp.CONFIG().setBaseUrl. */
    public static String baseUrl;

    private final HttpOnNextListener listener;
    private final RxAppCompatActivity rxAppCompatActivity;
    private final RxFragment rxFragment;
    private boolean showProgress = true;
    private int connectionTime = 10;

    public HttpManagerApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        this.listener = listener;
        this.rxAppCompatActivity = rxAppCompatActivity;
        this.rxFragment = null;
    }

    public HttpManagerApi(HttpOnNextListener listener, RxFragment rxFragment) {
        this.listener = listener;
        this.rxAppCompatActivity = null;
        this.rxFragment = rxFragment;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /** Connect, read and write timeout in seconds, for requests started after this call. */
    public void setConnectionTime(int connectionTime) {
        this.connectionTime = connectionTime;
    }

    public Retrofit getRetrofit() {
        OkHttpClient client = ViseHttp.client().newBuilder()
                .addInterceptor(chain -> chain.withConnectTimeout(connectionTime, TimeUnit.SECONDS)
                        .withReadTimeout(connectionTime, TimeUnit.SECONDS)
                        .withWriteTimeout(connectionTime, TimeUnit.SECONDS)
                        .proceed(chain.request()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The second Retrofit instance: the same server and settings as getRetrofit(). */
    public Retrofit getRetrofit1() {
        return getRetrofit();
    }

    /** Runs the request; the tag passed to onNext is the name of the API method that called this. */
    public void doHttpDeal(Observable<String> observable) {
        doHttpDeal(observable, new Throwable().getStackTrace()[1].getMethodName());
    }

    /** POSTs the body to baseUrl + suffixUrl; the tag passed to onNext is suffixUrl. */
    void post(String suffixUrl, RequestBody body) {
        doHttpDeal(getRetrofit().create(PostService.class).post(suffixUrl, body), suffixUrl);
    }

    private void doHttpDeal(Observable<String> observable, String tag) {
        Activity activity = rxAppCompatActivity != null ? rxAppCompatActivity : rxFragment != null ? rxFragment.getActivity() : null;
        ProgressDialog progress = showProgress && activity != null && !activity.isFinishing()
                ? ProgressDialog.show(activity, null, "加载中...", true, true) : null;
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (rxAppCompatActivity != null) {
            observable = observable.compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY));
        } else if (rxFragment != null) {
            observable = observable.compose(rxFragment.bindUntilEvent(FragmentEvent.DESTROY));
        }
        observable.doFinally(() -> {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        }).subscribe(body -> listener.onNext(body, tag), e -> {
            if (RxRetrofitApp.isDebug()) {
                Log.e("HttpManagerApi", tag, e);
            }
            listener.onError(new ApiException(e));
        });
    }

    interface PostService {
        @POST
        Observable<String> post(@Url String url, @Body RequestBody body);
    }
}
