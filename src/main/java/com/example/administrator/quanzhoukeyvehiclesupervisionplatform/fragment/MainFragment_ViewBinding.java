/*
 * Connects MainFragment's fields to views looked up by id, among them an AMap MapView, and routes
 * clicks from seven views to its single onClick(View). Four of the clickable views are also stored
 * as fields. historicalaccount, detailbu and essentialseach get only a listener, so onClick must
 * tell all seven apart by view id. unbind nulls the fields, removes every listener through the
 * kept references and throws if called again.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private MainFragment target;

  /**
   * One field per clickable view, so unbind can remove every listener.
   */
  private View timeView;

  private View searchCphView;

  private View illegaltosubmitView;

  private View realtimeprocessingView;

  private View historicalaccountView;

  private View detailbuView;

  private View essentialseachView;

  /**
   * Every id below must exist under source, or the required-view lookup throws
   * IllegalStateException naming the field or method.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cph = Utils.findRequiredViewAsType(source, R.id.cph, "field 'cph'", EditText.class);
    // Views that are both a field and a click target are found once, cast, kept for unbind, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", Button.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cph, "field 'searchCph' and method 'onClick'");
    target.searchCph = Utils.castView(view, R.id.search_cph, "field 'searchCph'", Button.class);
    searchCphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from its id: R.id.map is bound to mapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.back_frame = Utils.findRequiredViewAsType(source, R.id.back_frame, "field 'back_frame'", FrameLayout.class);
    // The id is spelled with a capital I (Illegaltosubmit), while the field is illegaltosubmit.
    view = Utils.findRequiredView(source, R.id.Illegaltosubmit, "field 'illegaltosubmit' and method 'onClick'");
    target.illegaltosubmit = Utils.castView(view, R.id.Illegaltosubmit, "field 'illegaltosubmit'", Button.class);
    illegaltosubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realtimeprocessing, "field 'realtimeprocessing' and method 'onClick'");
    target.realtimeprocessing = Utils.castView(view, R.id.realtimeprocessing, "field 'realtimeprocessing'", Button.class);
    realtimeprocessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is assigned for this view, so the kept reference is the only way unbind can reach
    // its listener.
    view = Utils.findRequiredView(source, R.id.historicalaccount, "method 'onClick'");
    historicalaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailbu, "method 'onClick'");
    detailbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.essentialseach, "method 'onClick'");
    essentialseachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // The guard and the clearing of target make unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cph = null;
    target.time = null;
    target.searchCph = null;
    target.mapView = null;
    target.back_frame = null;
    target.illegaltosubmit = null;
    target.realtimeprocessing = null;

    // Listeners are removed from all seven kept views, including the three that have no field on
    // MainFragment.
    timeView.setOnClickListener(null);
    timeView = null;
    searchCphView.setOnClickListener(null);
    searchCphView = null;
    illegaltosubmitView.setOnClickListener(null);
    illegaltosubmitView = null;
    realtimeprocessingView.setOnClickListener(null);
    realtimeprocessingView = null;
    historicalaccountView.setOnClickListener(null);
    historicalaccountView = null;
    detailbuView.setOnClickListener(null);
    detailbuView = null;
    essentialseachView.setOnClickListener(null);
    essentialseachView = null;

    // The parent's bindings are released only after this class's fields and listeners are cleared.
    super.unbind();
  }
}
