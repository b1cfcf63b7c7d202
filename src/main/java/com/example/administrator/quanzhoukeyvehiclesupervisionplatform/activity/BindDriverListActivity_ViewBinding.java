/*
 * Connects BindDriverListActivity's list view and add button to its fields and handlers. Taps on
 * list rows go to onItemClick with all four item arguments, and debounced clicks on the button go
 * to onViewClicked. unbind nulls both fields, removes both listeners and then unbinds the base
 * class; a second unbind throws.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class BindDriverListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindDriverListActivity target;

  private View listviewView;

  private View adddriverView;

  public BindDriverListActivity_ViewBinding(BindDriverListActivity target) {
    // Binding against the window's decor view requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public BindDriverListActivity_ViewBinding(final BindDriverListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a non-ListView here throws, and the quoted text names the field and its
    // handler.
    View view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onItemClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    listviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.adddriver, "field 'adddriver' and method 'onViewClicked'");
    target.adddriver = Utils.castView(view, R.id.adddriver, "field 'adddriver'", Button.class);
    adddriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a repeated unbind throw instead of touching cleared views.
   */
  @Override
  public void unbind() {
    BindDriverListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.adddriver = null;

    ((AdapterView<?>) listviewView).setOnItemClickListener(null);
    listviewView = null;
    adddriverView.setOnClickListener(null);
    adddriverView = null;

    // The base bindings are cleared after this class's own.
    super.unbind();
  }
}
