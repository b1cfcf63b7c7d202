/*
 * Binds BaseActivity's title bar views to its fields, routes back button clicks to its onClick,
 * and undoes both in unbind. The required-view lookups throw if an id is missing, so the frame
 * layout must keep all six ids.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View imgBackView;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the content set by
    // setContentView are found.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    // Kept here because unbind nulls img_back on the target before it removes the listener.
    imgBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
    target.base_tobat = Utils.findRequiredViewAsType(source, R.id.base_tobat, "field 'base_tobat'", RelativeLayout.class);
    target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
    target.base_lin = Utils.findRequiredViewAsType(source, R.id.base_lin, "field 'base_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails at once instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.img_back = null;
    target.right_title = null;
    target.base_tobat = null;
    target.right_iv = null;
    target.base_lin = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
