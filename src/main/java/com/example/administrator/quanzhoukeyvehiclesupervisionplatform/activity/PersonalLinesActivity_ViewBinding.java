/*
 * Butter Knife binding for PersonalLinesActivity. It fills the input and list fields from the
 * layout and sends clicks on the add, search and title views to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners and can run only once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PersonalLinesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalLinesActivity target;

  private View addlineClickView;

  private View seachIvClickView;

  private View rightTitleClickView;

  public PersonalLinesActivity_ViewBinding(PersonalLinesActivity target) {
    // Looks views up in the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalLinesActivity_ViewBinding(final PersonalLinesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    target.routelinelist = Utils.findRequiredViewAsType(source, R.id.routelinelist, "field 'routelinelist'", PullToRefreshListView.class);
    // findRequiredView throws if the id is missing from the layout, so each of these ids must
    // exist in it.
    view = Utils.findRequiredView(source, R.id.addline, "method 'onViewClicked'");
    addlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClicked'");
    seachIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalLinesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.routelinelist = null;

    addlineClickView.setOnClickListener(null);
    addlineClickView = null;
    seachIvClickView.setOnClickListener(null);
    seachIvClickView = null;
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;

    super.unbind();
  }
}
