/*
 * Connects RegisterActivity to its layout. Each bound field is looked up by id in the source view,
 * and the getvc, regist and realmname views also get a click listener that forwards to
 * onViewClicked. unbind reverses this: it nulls every field, detaches the three listeners and then
 * lets the base binding clean up.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View getvcView;

  private View registView;

  private View realmnameView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // When no source view is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast to its widget type
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.getvc, "field 'getvc' and method 'onViewClicked'");
    target.getvc = Utils.castView(view, R.id.getvc, "field 'getvc'", Button.class);
    getvcView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationcode = Utils.findRequiredViewAsType(source, R.id.verificationcode, "field 'verificationcode'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", Button.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityRegist = Utils.findRequiredViewAsType(source, R.id.activity_regist, "field 'activityRegist'", LinearLayout.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", RadioButton.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // The realmname id is bound to the realmnametv field, so the field name and the view id
    // differ.
    view = Utils.findRequiredView(source, R.id.realmname, "field 'realmnametv' and method 'onViewClicked'");
    target.realmnametv = Utils.castView(view, R.id.realmname, "field 'realmnametv'", TextView.class);
    realmnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgname = Utils.findRequiredViewAsType(source, R.id.rgname, "field 'rgname'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.getvc = null;
    target.verificationcode = null;
    target.name = null;
    target.regist = null;
    target.activityRegist = null;
    target.check1 = null;
    target.check2 = null;
    target.radiogroup = null;
    target.realmnametv = null;
    target.rgname = null;

    // Detaching each listener drops the view's reference to the activity, held through the
    // constructor's final target parameter.
    getvcView.setOnClickListener(null);
    getvcView = null;
    registView.setOnClickListener(null);
    registView = null;
    realmnameView.setOnClickListener(null);
    realmnameView = null;

    super.unbind();
  }
}
