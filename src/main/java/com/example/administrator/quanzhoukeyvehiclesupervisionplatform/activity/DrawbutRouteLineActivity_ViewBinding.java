/*
 * Binds the route-drawing activity's map, save layout and keyword field to their views, and sends
 * clicks on the save, reset and revocation views to the activity's single onViewClicked handler.
 * The constructor looks up every view under the given root and fails if one is missing. unbind
 * undoes this: it clears the activity's fields and detaches the three listeners, then lets the
 * base class release its own bindings.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MapOnTouchView;

public class DrawbutRouteLineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DrawbutRouteLineActivity target;

  private View saveClickView;

  private View resetClickView;

  private View revocationClickView;

  /**
   * With no root given, the lookup searches the activity's whole window through its decor view.
   */
  public DrawbutRouteLineActivity_ViewBinding(DrawbutRouteLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawbutRouteLineActivity_ViewBinding(final DrawbutRouteLineActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapOnTouchView.class);
    target.savelin = Utils.findRequiredViewAsType(source, R.id.savelin, "field 'savelin'", LinearLayout.class);
    target.keyWordTv = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWordTv'", AutoCompleteTextView.class);
    View view;
    // Each clickable view is kept in a field only so that unbind can detach its listener. All
    // three share one handler, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revocation, "method 'onViewClicked'");
    revocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawbutRouteLineActivity target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.savelin = null;
    target.keyWordTv = null;

    saveClickView.setOnClickListener(null);
    saveClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    revocationClickView.setOnClickListener(null);
    revocationClickView = null;

    super.unbind();
  }
}
