/*
 * Binds the views of the vehicle verification upload screen into VerficationCarUpActivity's fields
 * after the base class binds its own. It routes submit clicks to onViewClicked through a
 * debouncing listener. unbind clears those fields, detaches the listener and then releases the
 * base binding, and it throws if called a second time.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class VerficationCarUpActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private VerficationCarUpActivity target;

  private View submitClickView;

  public VerficationCarUpActivity_ViewBinding(VerficationCarUpActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerficationCarUpActivity_ViewBinding(final VerficationCarUpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The submit view is looked up once and used both as the typed field and as the click target;
    // a missing id or a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    // Rapid repeat taps are ignored, so one tap starts at most one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.passradio = Utils.findRequiredViewAsType(source, R.id.passradio, "field 'passradio'", RadioButton.class);
    target.nopassradio = Utils.findRequiredViewAsType(source, R.id.nopassradio, "field 'nopassradio'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.nopassremark = Utils.findRequiredViewAsType(source, R.id.nopassremark, "field 'nopassremark'", EditText.class);
    target.warningsignaltv = Utils.findRequiredViewAsType(source, R.id.warningsignaltv, "field 'warningsignaltv'", EditText.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VerficationCarUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.submit = null;
    target.passradio = null;
    target.nopassradio = null;
    target.radiogroup = null;
    target.nopassremark = null;
    target.warningsignaltv = null;
    target.config = null;

    // The listener captures target, so it is detached to stop the button from keeping the activity
    // reachable.
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    super.unbind();
  }
}
