/*
 * Connects IntelligentResidueCarFragment's view fields to the views found by id under a root view.
 * The search icon's clicks are sent to onViewClicked through a debouncing listener. unbind undoes
 * all of it, and a second call after the first throws.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class IntelligentResidueCarFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks that the bindings are already cleared.
   */
  private IntelligentResidueCarFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View seachIvView;

  /**
   * source must contain every id looked up here; Utils.findRequiredView throws
   * IllegalStateException, quoting the description string, when one is missing.
   */
  public IntelligentResidueCarFragment_ViewBinding(final IntelligentResidueCarFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    // The search icon is both a field and a click target, so it is found once as a plain View and
    // then cast. Its description names both uses.
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platenumber = Utils.findRequiredViewAsType(source, R.id.platenumber, "field 'platenumber'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.voisepass = Utils.findRequiredViewAsType(source, R.id.voisepass, "field 'voisepass'", TextView.class);
    target.loadispass = Utils.findRequiredViewAsType(source, R.id.loadispass, "field 'loadispass'", TextView.class);
    target.airtightispass = Utils.findRequiredViewAsType(source, R.id.airtightispass, "field 'airtightispass'", TextView.class);
    target.liftispass = Utils.findRequiredViewAsType(source, R.id.liftispass, "field 'liftispass'", TextView.class);
    target.lockispass = Utils.findRequiredViewAsType(source, R.id.lockispass, "field 'lockispass'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.speedlimitispass = Utils.findRequiredViewAsType(source, R.id.speedlimitispass, "field 'speedlimitispass'", TextView.class);
    target.fingerprintidentificationispass = Utils.findRequiredViewAsType(source, R.id.fingerprintidentificationispass, "field 'fingerprintidentificationispass'", TextView.class);
    target.leftturnsignalispass = Utils.findRequiredViewAsType(source, R.id.leftturnsignalispass, "field 'leftturnsignalispass'", TextView.class);
    target.rightturnsignalispass = Utils.findRequiredViewAsType(source, R.id.rightturnsignalispass, "field 'rightturnsignalispass'", TextView.class);
    target.highbeamispass = Utils.findRequiredViewAsType(source, R.id.highbeamispass, "field 'highbeamispass'", TextView.class);
    target.dippedheadlightispass = Utils.findRequiredViewAsType(source, R.id.dippedheadlightispass, "field 'dippedheadlightispass'", TextView.class);
    target.brakeispass = Utils.findRequiredViewAsType(source, R.id.brakeispass, "field 'brakeispass'", TextView.class);
    target.speedispass = Utils.findRequiredViewAsType(source, R.id.speedispass, "field 'speedispass'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelligentResidueCarFragment target = this.target;
    // A second unbind fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even a call that fails partway leaves the
    // binding marked as cleared.
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.platenumber = null;
    target.textView8 = null;
    target.idnumber = null;
    target.voisepass = null;
    target.loadispass = null;
    target.airtightispass = null;
    target.liftispass = null;
    target.lockispass = null;
    target.textView9 = null;
    target.speedlimitispass = null;
    target.fingerprintidentificationispass = null;
    target.leftturnsignalispass = null;
    target.rightturnsignalispass = null;
    target.highbeamispass = null;
    target.dippedheadlightispass = null;
    target.brakeispass = null;
    target.speedispass = null;

    // The listener is removed through the kept reference, because target.seachIv has already been
    // set to null above.
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    // Parent bindings are released last, after this class's own fields and listener.
    super.unbind();
  }
}
