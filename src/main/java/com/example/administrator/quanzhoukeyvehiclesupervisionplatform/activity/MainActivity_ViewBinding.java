/*
 * Connects MainActivity's fields and click handlers to the views under a root view. Seven views
 * are assigned to activity fields. Eight clickable views get debounced listeners that all call
 * MainActivity.onClick, which has to tell them apart by view id. A reference to each clickable
 * view is kept so unbind can remove its listener after nulling the fields, before the base binding
 * unbinds.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View timeClickView;

  private View searchCphClickView;

  private View illegalToSubmitClickView;

  private View realtimeProcessingClickView;

  private View historicalAccountClickView;

  private View detailButtonClickView;

  private View rightIvClickView;

  private View essentialSearchClickView;

  /**
   * Falls back to the window's decor view as the lookup root.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cph = Utils.findRequiredViewAsType(source, R.id.cph, "field 'cph'", EditText.class);
    // The time button serves as both a field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", Button.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cph, "field 'searchCph' and method 'onClick'");
    target.searchCph = Utils.castView(view, R.id.search_cph, "field 'searchCph'", Button.class);
    searchCphClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mapView and back_frame are bound as fields only, without click handling.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.back_frame = Utils.findRequiredViewAsType(source, R.id.back_frame, "field 'back_frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.Illegaltosubmit, "field 'illegaltosubmit' and method 'onClick'");
    target.illegaltosubmit = Utils.castView(view, R.id.Illegaltosubmit, "field 'illegaltosubmit'", Button.class);
    illegalToSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realtimeprocessing, "field 'realtimeprocessing' and method 'onClick'");
    target.realtimeprocessing = Utils.castView(view, R.id.realtimeprocessing, "field 'realtimeprocessing'", Button.class);
    realtimeProcessingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // historicalaccount, detailbu, right_iv and essentialseach only trigger onClick and have no
    // activity fields. The references stored here are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.historicalaccount, "method 'onClick'");
    historicalAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailbu, "method 'onClick'");
    detailButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
    rightIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.essentialseach, "method 'onClick'");
    essentialSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven field-backed views are nulled on the activity. The four click-only views are
    // released through the ClickView references below.
    target.cph = null;
    target.time = null;
    target.searchCph = null;
    target.mapView = null;
    target.back_frame = null;
    target.illegaltosubmit = null;
    target.realtimeprocessing = null;

    timeClickView.setOnClickListener(null);
    timeClickView = null;
    searchCphClickView.setOnClickListener(null);
    searchCphClickView = null;
    illegalToSubmitClickView.setOnClickListener(null);
    illegalToSubmitClickView = null;
    realtimeProcessingClickView.setOnClickListener(null);
    realtimeProcessingClickView = null;
    historicalAccountClickView.setOnClickListener(null);
    historicalAccountClickView = null;
    detailButtonClickView.setOnClickListener(null);
    detailButtonClickView = null;
    rightIvClickView.setOnClickListener(null);
    rightIvClickView = null;
    essentialSearchClickView.setOnClickListener(null);
    essentialSearchClickView = null;

    super.unbind();
  }
}
