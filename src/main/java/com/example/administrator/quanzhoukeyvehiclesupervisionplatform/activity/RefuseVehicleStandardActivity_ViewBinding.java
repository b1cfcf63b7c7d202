/*
 * Binds the content TextView of RefuseVehicleStandardActivity from its layout when constructed.
 * unbind clears that reference before the base binding does its own cleanup.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class RefuseVehicleStandardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefuseVehicleStandardActivity target;

  public RefuseVehicleStandardActivity_ViewBinding(RefuseVehicleStandardActivity target) {
    // When no view is given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RefuseVehicleStandardActivity_ViewBinding(RefuseVehicleStandardActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    RefuseVehicleStandardActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    super.unbind();
  }
}
