/*
 * Connects DrivingLogEndActivity's list view to its field and routes item clicks to onIntent.
 * unbind clears the field and removes the listener, and may run only once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class DrivingLogEndActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DrivingLogEndActivity target;

  private View listviewView;

  public DrivingLogEndActivity_ViewBinding(DrivingLogEndActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DrivingLogEndActivity_ViewBinding(final DrivingLogEndActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntent'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    // The view is kept here so unbind can still remove the listener after the activity's field is
    // cleared.
    listviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is forwarded; the parent, the row view and the row id are
        // dropped.
        target.onIntent(p2);
      }
    });
  }

  @Override
  public void unbind() {
    DrivingLogEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw instead of running again.
    this.target = null;

    target.listview = null;

    ((AdapterView<?>) listviewView).setOnItemClickListener(null);
    listviewView = null;

    super.unbind();
  }
}
