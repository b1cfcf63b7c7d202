/*
 * Connects a ProjectSeach2Fragment to its inflated layout. The constructor fills the four view
 * fields from the source view and sends clicks on the status text and on the search icon to
 * onViewClicked. unbind reverses all of this. The two clickable views are kept in fields so that
 * their listeners can be removed later.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProjectSeach2Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProjectSeach2Fragment target;

  private View statustvView;
  private View seachIvView;

  public ProjectSeach2Fragment_ViewBinding(final ProjectSeach2Fragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type, so
    // the layout must keep all of these views.
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    target.refreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'refreshListView'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.statustv, "field 'statustv' and method 'onViewClicked'");
    target.statustv = Utils.castView(view, R.id.statustv, "field 'statustv'", TextView.class);
    statustvView = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.seach_lin = Utils.findRequiredView(source, R.id.seach_lin, "field 'seach_lin'");
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClicked'");
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSeach2Fragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.refreshListView = null;
    target.statustv = null;
    target.seach_lin = null;

    // Listeners are detached before the view references are dropped, and the base binding is
    // released last.
    statustvView.setOnClickListener(null);
    statustvView = null;
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
