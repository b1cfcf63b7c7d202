/*
 * Shows a web page in a WebView, using a title and URL passed in through the intent. iniUI sets
 * the title, applies the web settings, then loads the URL, in that order.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.wv_content)
    WebView wvContent;
    /**
     * Static factory that stores the "title" and "url" extras read back in iniUI.
     */
    public static Intent getIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        return intent;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitle(title);

        // Settings are applied before loadUrl so the first page already loads with JavaScript and
        // zoom enabled.
        initWebSetting();

        wvContent.loadUrl(url);
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_privacy;
    }




    private void initWebSetting() {
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Lets page scripts open new windows without a user gesture, in addition to the JavaScript
        // enabled above.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
