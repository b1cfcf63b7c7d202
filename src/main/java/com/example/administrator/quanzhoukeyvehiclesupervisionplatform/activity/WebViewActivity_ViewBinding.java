/*
 * Looks up the web view, the refresh button and the error view of a WebViewActivity and assigns
 * them to its fields. It routes refresh clicks to onViewClick through a debouncing listener.
 * unbind undoes all of this: it clears the fields and removes the listener before the base unbind
 * runs.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.ProgressWebView;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View refreshClickView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_infor, "field 'webView'", ProgressWebView.class);
    // One lookup serves both the field and the click method, so a missing refresh view fails with
    // a message naming both.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    refreshClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.loadingerror = Utils.findRequiredView(source, R.id.loadingerror, "field 'loadingerror'");
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.refresh = null;
    target.loadingerror = null;

    // Detaching the listener stops later clicks from calling into an activity whose fields are
    // cleared.
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;

    super.unbind();
  }
}
