/*
 * Connects HistoryRouteFragment's fields to views in the given layout through ButterKnife and
 * wires the search icon's clicks to onViewClick. unbind reverses this: it nulls the fields,
 * detaches the listener and then runs the parent's unbind.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class HistoryRouteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryRouteFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View seachIvView;

  public HistoryRouteFragment_ViewBinding(final HistoryRouteFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequired call throws if the id is missing, and the quoted text names the field in
    // that error.
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClick'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts at most one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageButton.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HistoryRouteFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.mapView = null;
    target.seekbar = null;
    target.start = null;
    target.stop = null;

    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
