/*
 * Connects RealTimeProcessingActivityActivity to its layout with ButterKnife. The constructor
 * finds each view by id under the source view, stores it in the activity's fields, and routes
 * clicks to onViewClicked and grid taps to onGridItemClick. unbind reverses all of this. The six
 * views that get listeners are also held in this object's own fields, so unbind can detach their
 * listeners after the activity's fields are nulled.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class RealTimeProcessingActivityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RealTimeProcessingActivityActivity target;

  private View gridviewView;

  private View submitView;

  private View picketstateView;

  private View numberplatetypeView;

  private View getlocalView;

  private View carnumberInputView;

  /**
   * The window's decor view is the root, so every id below must exist somewhere in the activity's
   * window.
   */
  public RealTimeProcessingActivityActivity_ViewBinding(RealTimeProcessingActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeProcessingActivityActivity_ViewBinding(
      final RealTimeProcessingActivityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or the view has the wrong type, naming
    // the field or method from the quoted text, so binding stops at the first bad id.
    target.cphEditext = Utils.findRequiredViewAsType(source, R.id.cph_editext, "field 'cphEditext'", EditText.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", EditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    // Grid taps pass all four arguments unchanged to onGridItemClick.
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'onGridItemClick'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", GridView.class);
    gridviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onGridItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener ignores a click that follows another too quickly. onViewClicked
    // tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picketstate, "field 'picketstate' and method 'onViewClicked'");
    target.picketstate = Utils.castView(view, R.id.picketstate, "field 'picketstate'", TextView.class);
    picketstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.numberplatetype, "field 'numberplatetype' and method 'onViewClicked'");
    target.numberplatetype = Utils.castView(view, R.id.numberplatetype, "field 'numberplatetype'", TextView.class);
    numberplatetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // getlocal only gets a click handler and no field; onViewClicked starts locating for it.
    view = Utils.findRequiredView(source, R.id.getlocal, "method 'onViewClicked'");
    getlocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field either; its clicks reach the plate lookup branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.carnumber_input_iv, "method 'onViewClicked'");
    carnumberInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealTimeProcessingActivityActivity target = this.target;
    // A second unbind call throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cphEditext = null;
    target.local = null;
    target.detail = null;
    target.gridview = null;
    target.submit = null;
    target.picketstate = null;
    target.numberplatetype = null;

    ((AdapterView<?>) gridviewView).setOnItemClickListener(null);
    gridviewView = null;
    // Removing the listeners leaves the released views with no anonymous listener still pointing
    // at the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    picketstateView.setOnClickListener(null);
    picketstateView = null;
    numberplatetypeView.setOnClickListener(null);
    numberplatetypeView = null;
    getlocalView.setOnClickListener(null);
    getlocalView = null;
    carnumberInputView.setOnClickListener(null);
    carnumberInputView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
