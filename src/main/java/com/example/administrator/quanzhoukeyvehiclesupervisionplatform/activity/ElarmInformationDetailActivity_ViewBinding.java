/*
 * Wires ElarmInformationDetailActivity to its layout. Each annotated field is assigned the view
 * found by id in the source root, and the clickable views get listeners that call onViewClick,
 * while the grid's item clicks call onGridItemClick. Clickable views are also kept in fields of
 * this class so unbind can detach their listeners. unbind clears the activity's fields and
 * listeners, then the base binding's.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyGridView;

public class ElarmInformationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, which also marks this binding as already cleared.
   */
  private ElarmInformationDetailActivity target;

  /**
   * Held only so unbind can remove the listeners; historybuView has no matching activity field.
   */
  private View cphView;
  private View localinfoView;
  private View slocalinfoView;
  private View subsidiaryenterprisesView;
  private View gridviewView;
  private View buttonView;
  private View photographView;
  private View historybuView;

  public ElarmInformationDetailActivity_ViewBinding(ElarmInformationDetailActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public ElarmInformationDetailActivity_ViewBinding(final ElarmInformationDetailActivity target,
      View source) {
    // The base binding binds the parent class's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing, and the cast
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.cph, "field 'cph' and method 'onViewClick'");
    target.cph = Utils.castView(view, R.id.cph, "field 'cph'", TextView.class);
    cphView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap runs
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.localinfo, "field 'localinfo' and method 'onViewClick'");
    target.localinfo = Utils.castView(view, R.id.localinfo, "field 'localinfo'", TextView.class);
    localinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.earlytime = Utils.findRequiredViewAsType(source, R.id.earlytime, "field 'earlytime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.slocalinfo, "field 'slocalinfo' and method 'onViewClick'");
    target.slocalinfo = Utils.castView(view, R.id.slocalinfo, "field 'slocalinfo'", TextView.class);
    slocalinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises' and method 'onViewClick'");
    target.subsidiaryenterprises = Utils.castView(view, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises'", TextView.class);
    subsidiaryenterprisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.projectname = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectname'", TextView.class);
    target.projectaddress = Utils.findRequiredViewAsType(source, R.id.projectaddress, "field 'projectaddress'", TextView.class);
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'onGridItemClick'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", MyGridView.class);
    gridviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onGridItemClick(p0, p1, p2, p3);
      }
    });
    target.earlycontentlist = Utils.findRequiredViewAsType(source, R.id.earlycontentlist, "field 'earlycontentlist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.clqk = Utils.findRequiredViewAsType(source, R.id.clqk, "field 'clqk'", TextView.class);
    target.cllin = Utils.findRequiredViewAsType(source, R.id.cllin, "field 'cllin'", LinearLayout.class);
    target.disposelin = Utils.findRequiredViewAsType(source, R.id.disposelin, "field 'disposelin'", LinearLayout.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.islinge = Utils.findRequiredViewAsType(source, R.id.islinge, "field 'islinge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photograph, "field 'photograph' and method 'onViewClick'");
    // photograph is declared as a plain View, so no cast is needed.
    target.photograph = view;
    photographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Only the click handler is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.historybu, "method 'onViewClick'");
    historybuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElarmInformationDetailActivity target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cph = null;
    target.localinfo = null;
    target.earlytime = null;
    target.slocalinfo = null;
    target.subsidiaryenterprises = null;
    target.projectname = null;
    target.projectaddress = null;
    target.carIv = null;
    target.describe = null;
    target.gridview = null;
    target.earlycontentlist = null;
    target.button = null;
    target.line1 = null;
    target.clqk = null;
    target.cllin = null;
    target.disposelin = null;
    target.region = null;
    target.islinge = null;
    target.photograph = null;

    // The listeners hold the activity through the final target parameter, so they are detached to
    // stop the views from keeping the activity reachable.
    cphView.setOnClickListener(null);
    cphView = null;
    localinfoView.setOnClickListener(null);
    localinfoView = null;
    slocalinfoView.setOnClickListener(null);
    slocalinfoView = null;
    subsidiaryenterprisesView.setOnClickListener(null);
    subsidiaryenterprisesView = null;
    ((AdapterView<?>) gridviewView).setOnItemClickListener(null);
    gridviewView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    photographView.setOnClickListener(null);
    photographView = null;
    historybuView.setOnClickListener(null);
    historybuView = null;

    // Runs after this class's own clearing, so the base binding unbinds last.
    super.unbind();
  }
}
