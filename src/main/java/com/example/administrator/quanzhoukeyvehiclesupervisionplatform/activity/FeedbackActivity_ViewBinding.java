/*
 * Connects FeedbackActivity to its layout. The constructor looks up the text field, submit button
 * and result panel in the given root view and assigns them to the activity's fields, then routes
 * clicks on the submit button to onViewClicked. unbind reverses every assignment and the listener,
 * and it may run only once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View subfeedView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.feed = Utils.findRequiredViewAsType(source, R.id.feed, "field 'feed'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.subfeed, "field 'subfeed' and method 'onViewClicked'");
    target.subfeed = Utils.castView(view, R.id.subfeed, "field 'subfeed'", Button.class);
    subfeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.success_submit_resultlin = Utils.findRequiredViewAsType(source, R.id.success_submit_resultlin, "field 'success_submit_resultlin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feed = null;
    target.subfeed = null;
    target.success_submit_resultlin = null;

    // The button's listener is removed so it no longer calls into the activity after unbinding.
    subfeedView.setOnClickListener(null);
    subfeedView = null;

    super.unbind();
  }
}
