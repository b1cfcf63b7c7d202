/*
 * Binds the vehicle inspection screen's views into fields of VehicleInspectionActivity and wires
 * clicks on the end-time text and the submit button to the activity's onViewOnClick. The base
 * class binds its own fields first from the same source view, then this class fills in the rest.
 * unbind reverses the work: it clears every field set here, detaches the two click listeners, and
 * then lets the base class release its part. The binding can be released once; a second unbind
 * throws.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class VehicleInspectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VehicleInspectionActivity target;

  /**
   * Only the two views that got click listeners are kept, so unbind can detach those listeners.
   */
  private View endTimeClickView;

  private View submitClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below throw.
   */
  public VehicleInspectionActivity_ViewBinding(VehicleInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleInspectionActivity_ViewBinding(final VehicleInspectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from the source or
    // the view has another type; the quoted description names the field in that message.
    target.brake = Utils.findRequiredViewAsType(source, R.id.brake, "field 'brake'", CheckBox.class);
    target.tyre = Utils.findRequiredViewAsType(source, R.id.tyre, "field 'tyre'", CheckBox.class);
    target.screw = Utils.findRequiredViewAsType(source, R.id.screw, "field 'screw'", CheckBox.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.hydraulic = Utils.findRequiredViewAsType(source, R.id.hydraulic, "field 'hydraulic'", CheckBox.class);
    target.MachineOil = Utils.findRequiredViewAsType(source, R.id.MachineOil, "field 'MachineOil'", CheckBox.class);
    target.Water = Utils.findRequiredViewAsType(source, R.id.Water, "field 'Water'", CheckBox.class);
    target.headlight = Utils.findRequiredViewAsType(source, R.id.headlight, "field 'headlight'", CheckBox.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.taillight = Utils.findRequiredViewAsType(source, R.id.taillight, "field 'taillight'", CheckBox.class);
    target.corlight = Utils.findRequiredViewAsType(source, R.id.corlight, "field 'corlight'", CheckBox.class);
    target.stoplight = Utils.findRequiredViewAsType(source, R.id.stoplight, "field 'stoplight'", CheckBox.class);
    target.isonline = Utils.findRequiredViewAsType(source, R.id.isonline, "field 'isonline'", TextView.class);
    target.cph = Utils.findRequiredViewAsType(source, R.id.cph, "field 'cph'", TextView.class);
    target.carimpacktime = Utils.findRequiredViewAsType(source, R.id.carimpacktime, "field 'carimpacktime'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'myListView'", MyListView.class);
    target.drivername = Utils.findRequiredViewAsType(source, R.id.drivername, "field 'drivername'", EditText.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.checkAll, "field 'checkAll'", CheckBox.class);
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.starttime, "field 'startTimeText'", TextView.class);
    // The end-time view is fetched once and then serves both as the typed field and as the click
    // target, so field and listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endTimeText' and method 'onViewOnClick'");
    target.endTimeText = Utils.castView(view, R.id.endtime, "field 'endTimeText'", TextView.class);
    endTimeClickView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handed off, which keeps a double tap from running the handler twice. Both listeners
    // call the same onViewOnClick, which must tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewOnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.checkalllin = Utils.findRequiredViewAsType(source, R.id.checkalllin, "field 'checkalllin'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VehicleInspectionActivity target = this.target;
    // Guards against a double release, because the fields below are cleared through this
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brake = null;
    target.tyre = null;
    target.screw = null;
    target.textView3 = null;
    target.hydraulic = null;
    target.MachineOil = null;
    target.Water = null;
    target.headlight = null;
    target.textView4 = null;
    target.taillight = null;
    target.corlight = null;
    target.stoplight = null;
    target.isonline = null;
    target.cph = null;
    target.carimpacktime = null;
    target.myListView = null;
    target.drivername = null;
    target.idcard = null;
    target.checkAll = null;
    target.startTimeText = null;
    target.endTimeText = null;
    target.submit = null;
    target.checkalllin = null;
    target.scrollView = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // The base class is released last, after the fields owned by this class.
    super.unbind();
  }
}
