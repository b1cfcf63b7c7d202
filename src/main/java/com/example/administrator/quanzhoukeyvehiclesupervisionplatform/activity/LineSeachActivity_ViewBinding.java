/*
 * Binds LineSeachActivity's frameLayout field to the fragment_container view, throwing at bind
 * time if that id is missing or is not a FrameLayout, and clears the field again on unbind.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class LineSeachActivity_ViewBinding extends com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.BaseActivity_ViewBinding {
  private LineSeachActivity target;

  @UiThread
  public LineSeachActivity_ViewBinding(LineSeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineSeachActivity_ViewBinding(LineSeachActivity target, View source) {
    super(target, source);

    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LineSeachActivity target = this.target;
    // A second unbind throws here; the target field is the only record of whether the binding is
    // still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;

    super.unbind();
  }
}
