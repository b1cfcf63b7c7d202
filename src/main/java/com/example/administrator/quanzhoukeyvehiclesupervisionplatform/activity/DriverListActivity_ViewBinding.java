/*
 * Connects DriverListActivity's search box, search icon and list view to its fields, and routes
 * their events to the activity. Icon clicks pass through DebouncingOnClickListener to onViewClick,
 * and list item clicks go to onItemClick with all four arguments. unbind undoes all of this and
 * may run only once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class DriverListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DriverListActivity target;

  private View seachIvView;

  private View listviewView;

  public DriverListActivity_ViewBinding(DriverListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DriverListActivity_ViewBinding(final DriverListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted text names the field in the error that is raised if the required view is absent.
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClick'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    // The view is kept here so unbind can remove its listener after the activity's field has been
    // cleared.
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onItemClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    listviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    DriverListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.listview = null;

    seachIvView.setOnClickListener(null);
    seachIvView = null;
    ((AdapterView<?>) listviewView).setOnItemClickListener(null);
    listviewView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
