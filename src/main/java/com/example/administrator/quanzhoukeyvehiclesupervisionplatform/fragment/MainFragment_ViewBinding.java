package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

/**
 * Binds MainFragment's inputs, map and buttons; seven views all send clicks to the single onClick
 * method.
 */
public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MainFragment target;

  /**
   * One field per clickable view, named by resource ID, so unbind can remove every listener.
   */
  private View view2131296984;

  private View view2131296869;

  private View view2131296259;

  private View view2131296809;

  private View view2131296581;

  private View view2131296491;

  private View view2131296542;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time if the layout has no cph EditText, so renaming the ID breaks the screen
    // at once.
    target.cph = Utils.findRequiredViewAsType(source, R.id.cph, "field 'cph'", EditText.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", Button.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cph, "field 'searchCph' and method 'onClick'");
    target.searchCph = Utils.castView(view, R.id.search_cph, "field 'searchCph'", Button.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.back_frame = Utils.findRequiredViewAsType(source, R.id.back_frame, "field 'back_frame'", FrameLayout.class);
    // The view ID starts with a capital letter while the field name does not; both must match as
    // written.
    view = Utils.findRequiredView(source, R.id.Illegaltosubmit, "field 'illegaltosubmit' and method 'onClick'");
    target.illegaltosubmit = Utils.castView(view, R.id.Illegaltosubmit, "field 'illegaltosubmit'", Button.class);
    view2131296259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realtimeprocessing, "field 'realtimeprocessing' and method 'onClick'");
    target.realtimeprocessing = Utils.castView(view, R.id.realtimeprocessing, "field 'realtimeprocessing'", Button.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have click handlers only and no fragment field, so the fragment can reach
    // them only through onClick's argument.
    view = Utils.findRequiredView(source, R.id.historicalaccount, "method 'onClick'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailbu, "method 'onClick'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.essentialseach, "method 'onClick'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Views that have fields are nulled first, then every stored listener is removed, then the base
   * bindings are cleared.
   */
  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Unbinding twice throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cph = null;
    target.time = null;
    target.searchCph = null;
    target.mapView = null;
    target.back_frame = null;
    target.illegaltosubmit = null;
    target.realtimeprocessing = null;

    // All seven listeners must be removed here; a click view added in the constructor needs a
    // matching line in this list.
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;

    super.unbind();
  }
}
