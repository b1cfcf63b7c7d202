/*
 * The constructor finds each view by id in the given root and stores it in the activity. unbind
 * reverses every assignment and listener, after which a second unbind throws. The start and stop
 * buttons have no activity field; only their views are held here so their listeners can be
 * removed.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.SeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

/**
 * Binds the map and seek bar and routes the start and stop buttons to onViewClicked.
 */
public class HistoricalRouteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HistoricalRouteActivity target;

  private View startView;

  private View stopView;

  public HistoricalRouteActivity_ViewBinding(HistoricalRouteActivity target) {
    // Searching the window's decor view means the activity's layout must already be set before
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public HistoricalRouteActivity_ViewBinding(final HistoricalRouteActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a layout lacking the id makes the constructor fail rather than
    // leave a null field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start, "method 'onViewClicked'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "method 'onViewClicked'");
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoricalRouteActivity target = this.target;
    // Nulling target first makes any further unbind call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.seekbar = null;

    startView.setOnClickListener(null);
    startView = null;
    stopView.setOnClickListener(null);
    stopView = null;

    super.unbind();
  }
}
