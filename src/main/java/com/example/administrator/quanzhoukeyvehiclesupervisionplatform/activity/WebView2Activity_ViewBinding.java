/*
 * Binds the MyWebView with id webview into a WebView2Activity's webview field after the base class
 * binding runs, and clears that field on unbind before the base clears its own.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyWebView;

public class WebView2Activity_ViewBinding extends BaseActivity_ViewBinding {
  private WebView2Activity target;

  @UiThread
  public WebView2Activity_ViewBinding(WebView2Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebView2Activity_ViewBinding(WebView2Activity target, View source) {
    super(target, source);

    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
  }

  @Override
  public void unbind() {
    WebView2Activity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    super.unbind();
  }
}
