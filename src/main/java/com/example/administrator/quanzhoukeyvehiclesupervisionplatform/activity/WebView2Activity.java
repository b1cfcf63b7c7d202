/*
 * Opens a server page inside a MyWebView, passing the user id, a content string, the app version
 * and the platform as query parameters. The page's title becomes the activity title. Scripts on
 * the page can call lineSeatch to open PlateNumberActivity for a given string. The back key goes
 * through the web view's own back handling before the activity's, and the web view is torn down in
 * onDestroy.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.AppUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LogUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyWebView;

import java.util.HashMap;

/**
 * webview加载网站
 */
public class WebView2Activity extends BaseActivity {


    @BindView(R.id.webview)
    MyWebView webview;

    private static final String CONTENT = "CONTENT";
    private static final String USERID = "USERID";
    /**
     * Every page load starts from this ScanRedirect address under the configured base URL.
     */
    String url = com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant.baseurl + "ScanRedirect";

    /**
     * The content and userId set here are read back in iniUI and sent as the str and userid query
     * parameters.
     */
    public static Intent getWebViewActivityIntent(String content, String userId, Context context) {
        Intent intent = new Intent(context, WebView2Activity.class);
        intent.putExtra(CONTENT, content);
        intent.putExtra(USERID, userId);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        super.iniUI(savedInstanceState);
        Intent intent = getIntent();
        String content = intent.getStringExtra(CONTENT);
        String userId = intent.getStringExtra(USERID);
        // These four entries become the GET parameters appended to url by
        // OtherUtils.addGetParameter.
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("userid", userId);
        parms.put("str", content);
        parms.put("version", AppUtils.getVersionName(context));
        parms.put("apptype", "android");
        String loadUrl = OtherUtils.addGetParameter(url, parms);
        // Each time a page reports its title, the activity title is updated to match, so it
        // follows navigation inside the web view.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.I("asdasd", view.getUrl());
                setTitle(title);
            }

        });
        // This exposes the activity's @JavascriptInterface methods to page scripts under the name
        // webView, for example window.webView.lineSeatch(text). The interface is registered before
        // the load so the first page can use it.
        webview.addJavascriptInterface(this, "webView");
        webview.loadUrl(loadUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to the web view only when webview.isAttainKeyBack() is true. Otherwise
        // the default handling applies, which normally closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && webview.isAttainKeyBack()) {
            return webview.webViewBack();// 表示相应的返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * webview与手机交互
     *
     * @param content
     */
    @JavascriptInterface
    public void lineSeatch(String content) {
        // WebView calls interface methods on its own background thread, not the UI thread;
        // startActivity may be called from there.
        startActivity(PlateNumberActivity.getIntent(context, content));
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_web_view2;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the view was never bound; the web view is torn down
        // before the base class finishes destruction.
        if (webview != null)
            webview.destory();
        super.onDestroy();
    }
}
