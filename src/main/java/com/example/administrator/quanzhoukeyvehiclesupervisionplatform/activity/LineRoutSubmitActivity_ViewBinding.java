/*
 * Fills forty-nine view fields of LineRoutSubmitActivity by looking each one up by resource id
 * under a root view. Seven of those views (startdate, enddate, planroute, selectcar,
 * addtimequantumlist, submit, arreradd) also forward their clicks to the activity's one
 * onViewClicked method. The constructor runs only after the base binding's constructor, so the
 * base views are bound first. unbind works in the other direction: it clears this class's fields
 * and listeners and then hands over to the base. The target field doubles as the flag that the
 * binding is still live, so a second unbind throws.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class LineRoutSubmitActivity_ViewBinding extends com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here is how a repeated
   * unbind call is detected.
   */
  private LineRoutSubmitActivity target;

  /**
   * Each ...ClickView field keeps the raw view that was given a click listener, so unbind can
   * detach exactly those seven listeners without looking the views up again.
   */
  private View startdateClickView;

  private View enddateClickView;

  private View planrouteClickView;

  private View selectcarClickView;

  private View addtimequantumlistClickView;

  private View submitClickView;

  private View arreraddClickView;

  /**
   * Binding form for an activity: it uses the window's decor view as the root, so every id below
   * is searched for in the activity's whole view tree.
   */
  @UiThread
  public LineRoutSubmitActivity_ViewBinding(LineRoutSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding form with an explicit root view; target is final because the seven anonymous click
   * listeners capture it and call back into it after the constructor has returned.
   */
  @UiThread
  public LineRoutSubmitActivity_ViewBinding(final LineRoutSubmitActivity target, View source) {
    // Java requires super to run first; here that also means the base binding's views are bound
    // before any lookup in this class.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each clickable view: it holds the untyped view long enough to be
    // cast, stored in its ...ClickView field and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is not under source or the view found is not of the given class, so a layout mismatch
    // shows up at bind time rather than as a later NullPointerException.
    target.projectStart = Utils.findRequiredViewAsType(source, R.id.project_start, "field 'projectStart'", LinearLayout.class);
    target.projectEnd = Utils.findRequiredViewAsType(source, R.id.project_end, "field 'projectEnd'", LinearLayout.class);
    target.etAddressStart = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'etAddressStart'", EditText.class);
    target.etAddressEnd = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'etAddressEnd'", EditText.class);
    target.projectname = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectname'", EditText.class);
    target.projectsite = Utils.findRequiredViewAsType(source, R.id.projectsite, "field 'projectsite'", EditText.class);
    target.applyname = Utils.findRequiredViewAsType(source, R.id.applyname, "field 'applyname'", EditText.class);
    target.applyphone = Utils.findRequiredViewAsType(source, R.id.applyphone, "field 'applyphone'", EditText.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", CheckBox.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", CheckBox.class);
    target.check5 = Utils.findRequiredViewAsType(source, R.id.check5, "field 'check5'", CheckBox.class);
    target.check6 = Utils.findRequiredViewAsType(source, R.id.check6, "field 'check6'", CheckBox.class);
    target.check7 = Utils.findRequiredViewAsType(source, R.id.check7, "field 'check7'", CheckBox.class);
    target.checkboxconcrete = Utils.findRequiredViewAsType(source, R.id.checkboxconcrete, "field 'checkboxconcrete'", CheckBox.class);
    target.checkboxdinas = Utils.findRequiredViewAsType(source, R.id.checkboxdinas, "field 'checkboxdinas'", CheckBox.class);
    target.deliverycapacity = Utils.findRequiredViewAsType(source, R.id.deliverycapacity, "field 'deliverycapacity'", EditText.class);
    // Clickable views are found untyped first because the same View is needed three times: cast
    // into the typed field, kept for unbind, and given the listener; the message string names both
    // the field and the handler, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
    target.startdate = Utils.castView(view, R.id.startdate, "field 'startdate'", TextView.class);
    startdateClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
    // re-enable step posted by an earlier click, so a fast double tap runs the handler once;
    // doClick passes the clicked view p0, which is all onViewClicked receives to tell the seven
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
    target.enddate = Utils.castView(view, R.id.enddate, "field 'enddate'", TextView.class);
    enddateClickView = view;
    // Same pattern as startdate: the listener forwards to the same onViewClicked, so a new
    // clickable view needs a matching case in that handler, not a new method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.arrer = Utils.findRequiredViewAsType(source, R.id.arrer, "field 'arrer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.planroute, "field 'planroute' and method 'onViewClicked'");
    target.planroute = Utils.castView(view, R.id.planroute, "field 'planroute'", TextView.class);
    planrouteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectcar, "field 'selectcar' and method 'onViewClicked'");
    target.selectcar = Utils.castView(view, R.id.selectcar, "field 'selectcar'", TextView.class);
    selectcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // carlist must be the project's MyListView at this id; castView fails at bind time if the
    // layout holds a plain ListView there.
    target.carlist = Utils.findRequiredViewAsType(source, R.id.carlist, "field 'carlist'", MyListView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addtimequantumlist, "field 'addtimequantumlist' and method 'onViewClicked'");
    target.addtimequantumlist = Utils.castView(view, R.id.addtimequantumlist, "field 'addtimequantumlist'", TextView.class);
    addtimequantumlistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pfdw = Utils.findRequiredViewAsType(source, R.id.pfdw, "field 'pfdw'", TextView.class);
    // submit is cast to Button rather than TextView, so the view with this id must be a Button or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpace = Utils.findRequiredViewAsType(source, R.id.ll_space, "field 'llSpace'", LinearLayout.class);
    // Field names and ids differ here: speedEditText is bound to the id space, and arrearlistView
    // (next) to arrearlist, so search by id when changing the layout.
    target.speedEditText = Utils.findRequiredViewAsType(source, R.id.space, "field 'speedEditText'", EditText.class);
    target.arrearlistView = Utils.findRequiredViewAsType(source, R.id.arrearlist, "field 'arrearlistView'", ListView.class);
    target.arrerselect = Utils.findRequiredViewAsType(source, R.id.arrerselect, "field 'arrerselect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arreradd, "field 'arreradd' and method 'onViewClicked'");
    target.arreradd = Utils.castView(view, R.id.arreradd, "field 'arreradd'", TextView.class);
    arreraddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectnameLin = Utils.findRequiredViewAsType(source, R.id.projectname_lin, "field 'projectnameLin'", LinearLayout.class);
    target.projectaddressLin = Utils.findRequiredViewAsType(source, R.id.projectaddress_lin, "field 'projectaddressLin'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.linCheckline1 = Utils.findRequiredViewAsType(source, R.id.lin_checkline1, "field 'linCheckline1'", LinearLayout.class);
    target.linCheckline3 = Utils.findRequiredViewAsType(source, R.id.lin_checkline3, "field 'linCheckline3'", LinearLayout.class);
    target.lin_checkline4 = Utils.findRequiredViewAsType(source, R.id.lin_checkline4, "field 'lin_checkline4'", LinearLayout.class);
    target.dismissthereasonlin = Utils.findRequiredViewAsType(source, R.id.dismissthereasonlin, "field 'dismissthereasonlin'", LinearLayout.class);
    target.dismissthereason = Utils.findRequiredViewAsType(source, R.id.dismissthereason, "field 'dismissthereason'", TextView.class);
    target.deliverycapacitylin = Utils.findRequiredViewAsType(source, R.id.deliverycapacitylin, "field 'deliverycapacitylin'", LinearLayout.class);
    target.tftip = Utils.findRequiredViewAsType(source, R.id.tftip, "field 'tftip'", LinearLayout.class);
    target.lin_checkline2 = Utils.findRequiredViewAsType(source, R.id.lin_checkline2, "field 'lin_checkline2'", LinearLayout.class);
    target.cargotypesTextView = Utils.findRequiredViewAsType(source, R.id.cargotypes, "field 'cargotypesTextView'", TextView.class);
    target.selectcarlin = Utils.findRequiredViewAsType(source, R.id.selectcarlin, "field 'selectcarlin'", LinearLayout.class);
    // timequantumlist and arrearlistView are plain ListView; carlist is the only field that
    // requires MyListView.
    target.timequantumlist = Utils.findRequiredViewAsType(source, R.id.timequantumlist, "field 'timequantumlist'", ListView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // null the activity's view fields.
    LineRoutSubmitActivity target = this.target;
    // A second unbind fails here, before any field or listener has been touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the bound views; any activity
    // code that reads these fields after unbind gets null.
    target.projectStart = null;
    target.projectEnd = null;
    target.etAddressStart = null;
    target.etAddressEnd = null;
    target.projectname = null;
    target.projectsite = null;
    target.applyname = null;
    target.applyphone = null;
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;
    target.check5 = null;
    target.check6 = null;
    target.check7 = null;
    target.checkboxconcrete = null;
    target.checkboxdinas = null;
    target.deliverycapacity = null;
    target.startdate = null;
    target.enddate = null;
    target.province = null;
    target.city = null;
    target.arrer = null;
    target.planroute = null;
    target.selectcar = null;
    target.carlist = null;
    target.line = null;
    target.addtimequantumlist = null;
    target.pfdw = null;
    target.submit = null;
    target.llSpace = null;
    target.speedEditText = null;
    target.arrearlistView = null;
    target.arrerselect = null;
    target.arreradd = null;
    target.projectnameLin = null;
    target.projectaddressLin = null;
    target.textView5 = null;
    target.linCheckline1 = null;
    target.linCheckline3 = null;
    target.lin_checkline4 = null;
    target.dismissthereasonlin = null;
    target.dismissthereason = null;
    target.deliverycapacitylin = null;
    target.tftip = null;
    target.lin_checkline2 = null;
    target.cargotypesTextView = null;
    target.selectcarlin = null;
    target.timequantumlist = null;

    // Listeners are removed before the click-view fields are cleared, because those fields are the
    // only handle on the views in this class; removing them detaches the anonymous listeners,
    // which hold target, from the views.
    startdateClickView.setOnClickListener(null);
    startdateClickView = null;
    enddateClickView.setOnClickListener(null);
    enddateClickView = null;
    planrouteClickView.setOnClickListener(null);
    planrouteClickView = null;
    selectcarClickView.setOnClickListener(null);
    selectcarClickView = null;
    addtimequantumlistClickView.setOnClickListener(null);
    addtimequantumlistClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    arreraddClickView.setOnClickListener(null);
    arreraddClickView = null;

    // The base binding is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
