/*
 * Binds the inspection-route submission screen's views into fields of a TruckRoutSubmitActivity
 * and routes their events back to it. The base binding is set up first, then each required view is
 * looked up by id, cast to its field type and stored. Five views send taps to the activity's
 * onViewCLick: the start date, end date, planned route, car selection and submit views. The car
 * list sends long presses to onCarLongClick. unbind works in reverse and may run only once: it
 * clears the fields, detaches every listener it set, and then lets the base binding clear its own
 * part.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class TruckRoutSubmitActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; it stays set until unbind, and null there means the bindings are already
   * gone.
   */
  private TruckRoutSubmitActivity target;

  /**
   * Views that got listeners are kept so unbind can detach those listeners after the activity's
   * fields are cleared.
   */
  private View startdateView;
  private View enddateView;
  private View planrouteView;
  private View selectcarView;
  private View carlistView;
  private View submitView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found.
   */
  public TruckRoutSubmitActivity_ViewBinding(TruckRoutSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TruckRoutSubmitActivity_ViewBinding(final TruckRoutSubmitActivity target, View source) {
    // The base binding runs first, so fields handled by BaseActivity_ViewBinding are filled before
    // this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at once, naming the quoted field, if the id is missing from the
    // layout or the view has another type.
    target.complyorpersonEditext = Utils.findRequiredViewAsType(source, R.id.complyorperson_editext, "field 'complyorpersonEditext'", EditText.class);
    target.nameEditext = Utils.findRequiredViewAsType(source, R.id.name_editext, "field 'nameEditext'", EditText.class);
    target.telEcitext = Utils.findRequiredViewAsType(source, R.id.tel_ecitext, "field 'telEcitext'", EditText.class);
    target.goodstypes = Utils.findRequiredViewAsType(source, R.id.goodstypes, "field 'goodstypes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewCLick'");
    target.startdate = Utils.castView(view, R.id.startdate, "field 'startdate'", TextView.class);
    startdateView = view;
    // A debouncing listener drops a repeated tap that arrives while an earlier one is still being
    // handled, so a double tap calls onViewCLick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewCLick'");
    target.enddate = Utils.castView(view, R.id.enddate, "field 'enddate'", TextView.class);
    enddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planroute, "field 'planroute' and method 'onViewCLick'");
    target.planroute = Utils.castView(view, R.id.planroute, "field 'planroute'", TextView.class);
    planrouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    target.startregion = Utils.findRequiredViewAsType(source, R.id.startregion, "field 'startregion'", EditText.class);
    target.endregion = Utils.findRequiredViewAsType(source, R.id.endregion, "field 'endregion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selectcar, "field 'selectcar' and method 'onViewCLick'");
    target.selectcar = Utils.castView(view, R.id.selectcar, "field 'selectcar'", TextView.class);
    selectcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carlist, "field 'carlist' and method 'onCarLongClick'");
    target.carlist = Utils.castView(view, R.id.carlist, "field 'carlist'", MyListView.class);
    carlistView = view;
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The activity's boolean is passed straight back, so returning true consumes the long
        // press and no normal item click follows it.
        return target.onCarLongClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewCLick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.outsourceTv = Utils.findRequiredViewAsType(source, R.id.outsource, "field 'outsourceTv'", TextView.class);
    target.outsourcelin = Utils.findRequiredViewAsType(source, R.id.outsourcelin, "field 'outsourcelin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TruckRoutSubmitActivity target = this.target;
    // A second call to unbind throws here, before anything else is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complyorpersonEditext = null;
    target.nameEditext = null;
    target.telEcitext = null;
    target.goodstypes = null;
    target.startdate = null;
    target.enddate = null;
    target.planroute = null;
    target.startregion = null;
    target.endregion = null;
    target.selectcar = null;
    target.carlist = null;
    target.submit = null;
    target.line = null;
    target.scrollView = null;
    target.outsourceTv = null;
    target.outsourcelin = null;

    // Listeners are removed so the views no longer hold listener objects that reference the
    // activity.
    startdateView.setOnClickListener(null);
    startdateView = null;
    enddateView.setOnClickListener(null);
    enddateView = null;
    planrouteView.setOnClickListener(null);
    planrouteView = null;
    selectcarView.setOnClickListener(null);
    selectcarView = null;
    ((AdapterView<?>) carlistView).setOnItemLongClickListener(null);
    carlistView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is cleared last, after this class has released its own views.
    super.unbind();
  }
}
