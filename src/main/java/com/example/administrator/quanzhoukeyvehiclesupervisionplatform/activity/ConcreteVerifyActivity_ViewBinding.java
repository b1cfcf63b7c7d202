/*
 * ButterKnife binding for ConcreteVerifyActivity. The constructor looks up every bound view by id
 * under a root view and assigns it to the activity's fields. It routes clicks on submit and clsiv
 * to onViewClicked through DebouncingOnClickListener, and super handles the base class's own
 * bindings. unbind reverses all of this exactly once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.AddPhotoGridView;

public class ConcreteVerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the fields and detect a second call.
   */
  private ConcreteVerifyActivity target;
  /**
   * Click targets are kept so unbind can remove their listeners.
   */
  private View submitView;
  private View clsivView;

  public ConcreteVerifyActivity_ViewBinding(ConcreteVerifyActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConcreteVerifyActivity_ViewBinding(final ConcreteVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or has another type; the quoted text names the field in that
    // error.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.imageview2 = Utils.findRequiredViewAsType(source, R.id.imageview2, "field 'imageview2'", ImageView.class);
    target.imageview3 = Utils.findRequiredViewAsType(source, R.id.imageview3, "field 'imageview3'", ImageView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", AddPhotoGridView.class);
    target.carlongridview = Utils.findRequiredViewAsType(source, R.id.carlongridview, "field 'carlongridview'", AddPhotoGridView.class);
    target.traightsidelonggridview = Utils.findRequiredViewAsType(source, R.id.traightsidelonggridview, "field 'traightsidelonggridview'", AddPhotoGridView.class);
    target.passradio = Utils.findRequiredViewAsType(source, R.id.passradio, "field 'passradio'", RadioButton.class);
    target.nopassradio = Utils.findRequiredViewAsType(source, R.id.nopassradio, "field 'nopassradio'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.nopassremark = Utils.findRequiredViewAsType(source, R.id.nopassremark, "field 'nopassremark'", EditText.class);
    target.warningsignaltv = Utils.findRequiredViewAsType(source, R.id.warningsignaltv, "field 'warningsignaltv'", EditText.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", CheckBox.class);
    // submit is both a bound field and a click target, so its view is found once and then cast.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clsline = Utils.findRequiredViewAsType(source, R.id.clsline, "field 'clsline'", LinearLayout.class);
    // clsiv is not stored on the activity; onViewClicked receives it as the clicked View.
    view = Utils.findRequiredView(source, R.id.clsiv, "method 'onViewClicked'");
    clsivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConcreteVerifyActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.imageview2 = null;
    target.imageview3 = null;
    target.gridview = null;
    target.carlongridview = null;
    target.traightsidelonggridview = null;
    target.passradio = null;
    target.nopassradio = null;
    target.radiogroup = null;
    target.nopassremark = null;
    target.warningsignaltv = null;
    target.config = null;
    target.submit = null;
    target.clsline = null;

    // Removing the listeners drops the views' references to the activity through these click
    // handlers.
    submitView.setOnClickListener(null);
    submitView = null;
    clsivView.setOnClickListener(null);
    clsivView = null;

    // The base class clears its own bindings after this subclass has cleared its fields.
    super.unbind();
  }
}
