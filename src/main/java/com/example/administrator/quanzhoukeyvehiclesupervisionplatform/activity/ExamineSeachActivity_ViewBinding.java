/*
 * Binds ExamineSeachActivity's view fields by id after the base class binding, and sends clicks on
 * seach_iv to onViewClicked through a debouncing listener. unbind nulls each field, removes that
 * click listener, then runs the base unbind; calling it twice throws.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ExamineSeachActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamineSeachActivity target;

  private View seachIvView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set; each
   * required lookup throws if its id is missing.
   */
  public ExamineSeachActivity_ViewBinding(ExamineSeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamineSeachActivity_ViewBinding(final ExamineSeachActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    // Looked up once, cast into seachIv and also kept in seachIvView, so unbind can still remove
    // the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a quick double tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nopasslist = Utils.findRequiredViewAsType(source, R.id.nopasslist, "field 'nopasslist'", PullToRefreshListView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.passlist = Utils.findRequiredViewAsType(source, R.id.passlist, "field 'passlist'", PullToRefreshListView.class);
    target.revocationlist = Utils.findRequiredViewAsType(source, R.id.revocationlist, "field 'revocationlist'", PullToRefreshListView.class);
    target.seach_lin = Utils.findRequiredViewAsType(source, R.id.seach_lin, "field 'seach_lin'", LinearLayout.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ExamineSeachActivity target = this.target;
    // target serves as the bound flag: null means bindings were already cleared, so a second
    // unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.nopasslist = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.passlist = null;
    target.revocationlist = null;
    target.seach_lin = null;
    target.radiogroup = null;

    // Drops the listener so the view no longer holds the anonymous class that references the
    // activity.
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
