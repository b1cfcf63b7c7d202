/*
 * Connects the driving log activity's fields to the views in its layout. Clicks on the two search
 * icons, the four date and time views and the submit view go to the activity's onViewClicked,
 * which branches on the view id. Each lookup under the root fails if the view is missing or of the
 * wrong type. unbind may run only once; it clears every field and detaches all seven listeners
 * before the base class unbinds.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class DriverAVehicleLogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DriverAVehicleLogActivity target;

  private View seachcphClickView;

  private View seachdriverClickView;

  private View startdateClickView;

  private View enddateClickView;

  private View starttimeClickView;

  private View endtimeClickView;

  private View submitClickView;

  /**
   * Without an explicit root, views are found under the activity window's decor view.
   */
  public DriverAVehicleLogActivity_ViewBinding(DriverAVehicleLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverAVehicleLogActivity_ViewBinding(final DriverAVehicleLogActivity target, View source) {
    super(target, source);

    this.target = target;

    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast to its field type and
    // then given the listener. The field and the listener therefore refer to the same view.
    view = Utils.findRequiredView(source, R.id.seachcph_iv, "field 'seachcphIv' and method 'onViewClicked'");
    target.seachcphIv = Utils.castView(view, R.id.seachcph_iv, "field 'seachcphIv'", ImageView.class);
    seachcphClickView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drivereditext = Utils.findRequiredViewAsType(source, R.id.drivereditext, "field 'drivereditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seachdriver_iv, "field 'seachdriverIv' and method 'onViewClicked'");
    target.seachdriverIv = Utils.castView(view, R.id.seachdriver_iv, "field 'seachdriverIv'", ImageView.class);
    seachdriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
    target.startdate = Utils.castView(view, R.id.startdate, "field 'startdate'", TextView.class);
    startdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
    target.enddate = Utils.castView(view, R.id.enddate, "field 'enddate'", TextView.class);
    enddateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    starttimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onViewClicked'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
    endtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shiyou = Utils.findRequiredViewAsType(source, R.id.shiyou, "field 'shiyou'", EditText.class);
    target.routeline = Utils.findRequiredViewAsType(source, R.id.routeline, "field 'routeline'", EditText.class);
    target.ps = Utils.findRequiredViewAsType(source, R.id.ps, "field 'ps'", EditText.class);
    // The submit view is only a click target, not a field, so only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverAVehicleLogActivity target = this.target;
    // A second call finds the target cleared and throws instead of touching views that have
    // already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachcphIv = null;
    target.drivereditext = null;
    target.seachdriverIv = null;
    target.startdate = null;
    target.enddate = null;
    target.starttime = null;
    target.endtime = null;
    target.shiyou = null;
    target.routeline = null;
    target.ps = null;

    // Listeners are detached so the views no longer hold a reference back to the activity through
    // this binding.
    seachcphClickView.setOnClickListener(null);
    seachcphClickView = null;
    seachdriverClickView.setOnClickListener(null);
    seachdriverClickView = null;
    startdateClickView.setOnClickListener(null);
    startdateClickView = null;
    enddateClickView.setOnClickListener(null);
    enddateClickView = null;
    starttimeClickView.setOnClickListener(null);
    starttimeClickView = null;
    endtimeClickView.setOnClickListener(null);
    endtimeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    super.unbind();
  }
}
