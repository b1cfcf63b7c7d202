/*
 * Connects LoginActivity's fields to the views under a root view. Each view is looked up by id,
 * checked for type and assigned to the activity. The login and regist buttons get debounced click
 * listeners that both call onViewClicked, which tells them apart by id. unbind reverses this: it
 * clears the fields and listeners, then lets the base binding clear its own.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View loginClickView;

  private View registClickView;

  /**
   * With only the activity given, the window's decor view is used as the root for all lookups.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent or the view has the wrong type. The
    // quoted text names the field in that error.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.pawword = Utils.findRequiredViewAsType(source, R.id.pawword, "field 'pawword'", EditText.class);
    target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginClickView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, which
    // guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", Button.class);
    registClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetpassword = Utils.findRequiredViewAsType(source, R.id.forgetpassword, "field 'forgetpassword'", Button.class);
    target.verificationcode = Utils.findRequiredViewAsType(source, R.id.verificationcode, "field 'verificationcode'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.pawword = null;
    target.enterprise = null;
    target.login = null;
    target.regist = null;
    target.forgetpassword = null;
    target.verificationcode = null;

    // Removing the listeners stops the buttons from keeping a reference to the unbound activity.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    registClickView.setOnClickListener(null);
    registClickView = null;

    super.unbind();
  }
}
