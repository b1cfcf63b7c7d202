/*
 * Binds the detail screen's views by id into the fields of RecordOfViolationDetailActivity and
 * sends grid item taps to onImageClick; unbind clears those fields and the grid listener. The grid
 * is the only view kept in a field here, since it is the only one with a listener to remove.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class RecordOfViolationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecordOfViolationDetailActivity target;

  private View gridviewView;

  /**
   * The root defaults to the window's decor view.
   */
  public RecordOfViolationDetailActivity_ViewBinding(RecordOfViolationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordOfViolationDetailActivity_ViewBinding(
      final RecordOfViolationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view is not of the named
    // type, and the quoted text names the field.
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'onImageClick'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", GridView.class);
    gridviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on, since onImageClick takes just the index.
        target.onImageClick(p2);
      }
    });
    target.platenumber = Utils.findRequiredViewAsType(source, R.id.platenumber, "field 'platenumber'", TextView.class);
    target.drivername = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'drivername'", TextView.class);
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.zfteam = Utils.findRequiredViewAsType(source, R.id.zfteam, "field 'zfteam'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.zfry = Utils.findRequiredViewAsType(source, R.id.zfry, "field 'zfry'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordOfViolationDetailActivity target = this.target;
    // Calling unbind twice throws. The fields are nulled first, then the grid listener is removed,
    // and the base binding is released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail = null;
    target.gridview = null;
    target.platenumber = null;
    target.drivername = null;
    target.idnumber = null;
    target.zfteam = null;
    target.type = null;
    target.zfry = null;

    ((AdapterView<?>) gridviewView).setOnItemClickListener(null);
    gridviewView = null;

    super.unbind();
  }
}
