/*
 * Keeps its own WebChromeClient, which moves the bar with load progress and forwards only page
 * titles to the client stored by addWebChromeClient.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 带加载进度条的网页控件：顶部细进度条随页面加载前进，加载完隐藏。
 * Use addWebChromeClient instead of setWebChromeClient, so the progress keeps showing; the given
 * client still gets the title.
 */
public class ProgressWebView extends WebView {
    private WebChromeClient chromeClient;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3 dp rounded to pixels: a density of 2.0 gives 6.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        // WebView lays out its children as an AbsoluteLayout, so x 0 and y 0 pin the bar to the
        // top-left corner at full width.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        progressBar.setMax(100);
        addView(progressBar);
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100, matching the bar's maximum; the bar shows again
                // when a new load reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Null until addWebChromeClient is called, so titles are dropped until then.
                if (chromeClient != null) {
                    chromeClient.onReceivedTitle(view, title);
                }
            }
        });
    }

    /**
     * The client that gets the page's title.
     */
    public void addWebChromeClient(WebChromeClient client) {
        chromeClient = client;
    }
}
