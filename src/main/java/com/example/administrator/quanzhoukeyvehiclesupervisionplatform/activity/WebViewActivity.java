/*
 * Shows a server page in a ProgressWebView. A caller builds the Intent with
 * getWebViewActivityIntent, and iniUI reads both extras back. It adds them, the app version name
 * and the apptype "android" as query parameters to the ScanRedirect address, then loads the
 * result. The WebViewClient keeps navigation inside the view and uses the isError flag to switch
 * between the page and the loadingerror view. The refresh button and the back key both hide that
 * error view. onDestroy detaches and destroys the view.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.AppUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.ProgressWebView;

import java.util.HashMap;

public class WebViewActivity extends BaseActivity {
    /**
     * Extra keys shared by getWebViewActivityIntent, which writes them, and iniUI, which reads
     * them back.
     */
    public static final String CONTENT = "CONTENT";
    public static final String USERID = "USERID";

    @BindView(R.id.wb_infor)
    ProgressWebView webView;  //加载页面
    @BindView(R.id.refresh)
    Button refresh;     //刷新按钮
    @BindView(R.id.loadingerror)
    View loadingerror;  //加载失败view
    /**
     * Target page on the server; the query string is added in iniUI.
     */
    String url = com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant.baseurl + "ScanRedirect";
    String content = "";
    //加载错误标志，为true加载失败
    boolean isError = false;

    /**
     * Starting through this factory keeps the extra keys in step with iniUI. A null content or
     * user id is stored as a null extra.
     */
    public static Intent getWebViewActivityIntent(String content, String userID, Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(CONTENT, content);
        intent.putExtra(USERID, userID);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        Intent intent = getIntent();
        // Null when the Intent lacks the extra; it is then put into the map as null.
        content = intent.getStringExtra(CONTENT);
        String userid= intent.getStringExtra(USERID);
        // 生成WebChromeClient对象
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each page title reported by the view becomes the activity title, so the title
                // follows in-view navigation.
                setTitle(title);
            }

        };
        // 为WebView设置WebChromeClient对象
        webView.addWebChromeClient(webChromeClient);
        // 取消返回对象
        webView.clearHistory();


        // Each key becomes a query parameter through OtherUtils.addGetParameter. For example,
        // content "abc" is sent as str with value abc.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        map.put("str", content);
        map.put("version", AppUtils.getVersionName(context));
        map.put("apptype", "android");
        String loadUrl = OtherUtils.addGetParameter(url,map);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //不跳转到浏览器中
                view.loadUrl(url);
                // Returning true after loading the URL here keeps every link inside this view
                // rather than handing it to another app.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hides the page and shows the error view at once, and records the failure for
                // onPageFinished.
                webView.setVisibility(View.GONE);
                loadingerror.setVisibility(View.VISIBLE);
                isError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished still runs after a failed load, so the flag decides visibility.
                // The page is shown again only when no error was recorded during this load.
                if (isError) {
                    if (webView.getVisibility() == View.VISIBLE) webView.setVisibility(View.GONE);
                } else {
                    if (webView.getVisibility() == View.GONE) webView.setVisibility(View.VISIBLE);
                }
                // Reset so that the next load, such as a refresh, starts without the old error.
                isError = false;
            }
        });
        // Serves a cached copy even if it is stale, and goes to the network only when nothing is
        // cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Loads only after the client and settings are in place, so the first page already runs
        // with JavaScript enabled.
        webView.loadUrl(loadUrl);
    }


    @OnClick(R.id.refresh)
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.refresh) {
            // Only the error view is hidden here. The web view stays GONE until onPageFinished of
            // a load without error makes it visible again.
            if (loadingerror.getVisibility() == View.VISIBLE) loadingerror.setVisibility(View.GONE);
            webView.reload();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the in-view history. Only when there is none does the key fall through
        // to the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {   //表示按返回键
            webView.goBack();   //后退
            //若有错误界面，消除
            loadingerror.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Removed from its parent before destroy so that no layout still holds it.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        // Nulled even when it was already null, so nothing later reaches the destroyed view
        // through this field.
        webView = null;
        super.onDestroy();
    }

    @Override
    int getlayoutId() {
        // Layout that the base activity inflates; it must contain wb_infor, refresh and
        // loadingerror.
        return R.layout.activity_web_view;
    }
}
