package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页控件：脚本可用（页面经 addJavascriptInterface 调用应用），链接在本控件内打开，
 * 返回键先退回上一页
 */
public class MyWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets page scripts open windows without a tap.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        // Without a client, links would leave for an outside app.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading here and returning true keeps every link, of any scheme, in this view.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

    /**
     * True when the back key should go back a page rather than close the screen.
     */
    public boolean isAttainKeyBack() {
        return canGoBack();
    }

    /**
     * Goes back one page; returns true, the key being handled.
     */
    public boolean webViewBack() {
        // Call only when isAttainKeyBack is true; otherwise nothing happens, yet the key still
        // counts as handled.
        goBack();
        return true;
    }

    /**
     * Takes the view out of its parent, then destroys it.
     */
    public void destory() {
        // The view is taken out of its parent first, because a WebView should be destroyed only
        // after leaving the view tree.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }
}
