/*
 * Extends the base binding so one object binds both the title-bar fields and this fragment's
 * lists, tab labels and search box, and wires the two tab labels and the search icon to
 * onViewClick. Its unbind clears this level's fields and listeners before the base level clears
 * its own.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EarlyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EarlyFragment target;

  private View noprocessedtextView;

  private View processedtextView;

  private View seachIvView;

  public EarlyFragment_ViewBinding(final EarlyFragment target, View source) {
    // The super constructor runs first, so the title-bar fields are bound before any of these
    // lookups.
    super(target, source);

    this.target = target;

    target.processedlist = Utils.findRequiredViewAsType(source, R.id.processed, "field 'processedlist'", PullToRefreshListView.class);
    target.noprocessedlist = Utils.findRequiredViewAsType(source, R.id.noprocessed, "field 'noprocessedlist'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.noprocessedtext, "field 'noprocessedtext' and method 'onViewClick'");
    target.noprocessedtext = Utils.castView(view, R.id.noprocessedtext, "field 'noprocessedtext'", TextView.class);
    noprocessedtextView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.processedtext, "field 'processedtext' and method 'onViewClick'");
    target.processedtext = Utils.castView(view, R.id.processedtext, "field 'processedtext'", TextView.class);
    processedtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.editext_input = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editext_input'", EditText.class);
    // The search icon has a click handler but no field, so only its View is kept, which lets
    // unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClick'");
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarlyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processedlist = null;
    target.noprocessedlist = null;
    target.noprocessedtext = null;
    target.processedtext = null;
    target.editext_input = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    noprocessedtextView.setOnClickListener(null);
    noprocessedtextView = null;
    processedtextView.setOnClickListener(null);
    processedtextView = null;
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    // The base unbind runs last and keeps its own target reference, so it clears the title-bar
    // fields separately.
    super.unbind();
  }
}
