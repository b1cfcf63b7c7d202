/*
 * Binds LocalInMapActivity's mapView field to the route_map view, throwing at bind time if that id
 * is missing or is not an AMap MapView, and clears the field on unbind.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class LocalInMapActivity_ViewBinding extends com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.BaseActivity_ViewBinding {
  private LocalInMapActivity target;

  @UiThread
  public LocalInMapActivity_ViewBinding(LocalInMapActivity target) {
    // Uses the activity window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalInMapActivity_ViewBinding(LocalInMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    LocalInMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    super.unbind();
  }
}
