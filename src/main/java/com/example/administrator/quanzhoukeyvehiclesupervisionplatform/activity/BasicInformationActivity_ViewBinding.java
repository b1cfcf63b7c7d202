/*
 * Connects the views of BasicInformationActivity's layout to the activity's fields and sends the
 * activity's click events to its handlers. The constructor looks up each required id in the source
 * view, casts it to the field's type and stores it on the activity. Five views get debounced click
 * listeners that call onViewClick, and the driver list gets an item-click listener that calls
 * onIntent. unbind undoes this: it nulls every field, detaches every listener and then defers to
 * the base binding. It may run only once per binding; a second call throws.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class BasicInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BasicInformationActivity target;

  /**
   * This and the other *View fields below hold the views that have listeners, so unbind can detach
   * them; they are not exposed to the activity.
   */
  private View ztcontent1View;

  private View principaltelView;

  private View driverlistView;

  private View entrustedagenttelView;

  private View rippingfenceView;

  /**
   * lineseach has no matching field on the activity, so this reference is the only one kept for
   * it.
   */
  private View lineseachView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public BasicInformationActivity_ViewBinding(BasicInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base constructor runs first so the base class's bindings exist before these ones. A
   * missing id or a view of the wrong type makes the lookup throw, and the quoted text is what the
   * error uses to name the field or method involved.
   */
  public BasicInformationActivity_ViewBinding(final BasicInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that also needs a listener: it holds the raw view found by id until it
    // is cast, stored and wired.
    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.cpys = Utils.findRequiredViewAsType(source, R.id.cpys, "field 'cpys'", TextView.class);
    target.cpcolor = Utils.findRequiredViewAsType(source, R.id.cpcolor, "field 'cpcolor'", TextView.class);
    target.latetype = Utils.findRequiredViewAsType(source, R.id.latetype, "field 'latetype'", TextView.class);
    target.hlw = Utils.findRequiredViewAsType(source, R.id.hlw, "field 'hlw'", TextView.class);
    target.subsidiaryenterprises = Utils.findRequiredViewAsType(source, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises'", TextView.class);
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.vehicle_type, "field 'vehicleType'", TextView.class);
    target.annualinspectionperiod = Utils.findRequiredViewAsType(source, R.id.annualinspectionperiod, "field 'annualinspectionperiod'", TextView.class);
    target.durationofinsurance = Utils.findRequiredViewAsType(source, R.id.durationofinsurance, "field 'durationofinsurance'", TextView.class);
    target.isaddjgpt = Utils.findRequiredViewAsType(source, R.id.isaddjgpt, "field 'isaddjgpt'", TextView.class);
    target.isaddctcpt = Utils.findRequiredViewAsType(source, R.id.isaddctcpt, "field 'isaddctcpt'", TextView.class);
    target.ztcmlk = Utils.findRequiredViewAsType(source, R.id.ztcmlk, "field 'ztcmlk'", TextView.class);
    target.isstallocal = Utils.findRequiredViewAsType(source, R.id.isstallocal, "field 'isstallocal'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.ztctip1 = Utils.findRequiredViewAsType(source, R.id.ztctip1, "field 'ztctip1'", TextView.class);
    // Views with listeners are found as plain Views first so the same reference can be cast for
    // the field, kept for unbind and given a listener; the text names both the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.ztcontent1, "field 'ztcontent1' and method 'onViewClick'");
    target.ztcontent1 = Utils.castView(view, R.id.ztcontent1, "field 'ztcontent1'", LinearLayout.class);
    ztcontent1View = view;
    // Every debounced listener here passes the clicked view to the one onViewClick method, so that
    // method has to tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ztctip2 = Utils.findRequiredViewAsType(source, R.id.ztctip2, "field 'ztctip2'", TextView.class);
    target.ztcontent2 = Utils.findRequiredViewAsType(source, R.id.ztcontent2, "field 'ztcontent2'", LinearLayout.class);
    target.bdtip = Utils.findRequiredViewAsType(source, R.id.bdtip, "field 'bdtip'", TextView.class);
    target.zdcltip = Utils.findRequiredViewAsType(source, R.id.zdcltip, "field 'zdcltip'", TextView.class);
    target.companyprincipal = Utils.findRequiredViewAsType(source, R.id.companyprincipal, "field 'companyprincipal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.principaltel, "field 'principaltel' and method 'onViewClick'");
    target.principaltel = Utils.castView(view, R.id.principaltel, "field 'principaltel'", TextView.class);
    principaltelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.annualinspectionperiodtip = Utils.findRequiredViewAsType(source, R.id.annualinspectionperiodtip, "field 'annualinspectionperiodtip'", TextView.class);
    // The driver list gets an item-click listener rather than a click listener, and all four item
    // arguments (parent, row view, position, row id) go straight to onIntent.
    view = Utils.findRequiredView(source, R.id.driverlist, "field 'driverlist' and method 'onIntent'");
    target.driverlist = Utils.castView(view, R.id.driverlist, "field 'driverlist'", ListView.class);
    driverlistView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntent(p0, p1, p2, p3);
      }
    });
    target.entrustedagent = Utils.findRequiredViewAsType(source, R.id.entrustedagent, "field 'entrustedagent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.entrustedagenttel, "field 'entrustedagenttel' and method 'onViewClick'");
    target.entrustedagenttel = Utils.castView(view, R.id.entrustedagenttel, "field 'entrustedagenttel'", TextView.class);
    entrustedagenttelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.isstalztctip = Utils.findRequiredViewAsType(source, R.id.isstalztctip, "field 'isstalztctip'", TextView.class);
    target.isstalztc = Utils.findRequiredViewAsType(source, R.id.isstalztc, "field 'isstalztc'", TextView.class);
    target.ztccontent2 = Utils.findRequiredViewAsType(source, R.id.ztccontent2, "field 'ztccontent2'", LinearLayout.class);
    target.simNumbertip = Utils.findRequiredViewAsType(source, R.id.sim_numbertip, "field 'simNumbertip'", TextView.class);
    target.simNumber = Utils.findRequiredViewAsType(source, R.id.sim_number, "field 'simNumber'", TextView.class);
    target.modalnametip = Utils.findRequiredViewAsType(source, R.id.modalnametip, "field 'modalnametip'", TextView.class);
    target.modalname = Utils.findRequiredViewAsType(source, R.id.modalname, "field 'modalname'", TextView.class);
    target.serveendtimetip = Utils.findRequiredViewAsType(source, R.id.serveendtimetip, "field 'serveendtimetip'", TextView.class);
    target.serveendtime = Utils.findRequiredViewAsType(source, R.id.serveendtime, "field 'serveendtime'", TextView.class);
    target.recordtimetip = Utils.findRequiredViewAsType(source, R.id.recordtimetip, "field 'recordtimetip'", TextView.class);
    target.recordtime = Utils.findRequiredViewAsType(source, R.id.recordtime, "field 'recordtime'", TextView.class);
    target.bdlin = Utils.findRequiredViewAsType(source, R.id.bdlin, "field 'bdlin'", LinearLayout.class);
    target.contentlin = Utils.findRequiredViewAsType(source, R.id.contentlin, "field 'contentlin'", LinearLayout.class);
    target.jdczttip = Utils.findRequiredViewAsType(source, R.id.jdczttip, "field 'jdczttip'", TextView.class);
    target.jdczt = Utils.findRequiredViewAsType(source, R.id.jdczt, "field 'jdczt'", TextView.class);
    target.syxztip = Utils.findRequiredViewAsType(source, R.id.syxztip, "field 'syxztip'", TextView.class);
    target.syxz = Utils.findRequiredViewAsType(source, R.id.syxz, "field 'syxz'", TextView.class);
    target.llLoadingType = Utils.findRequiredViewAsType(source, R.id.ll_loading_type, "field 'llLoadingType'", LinearLayout.class);
    target.llUseNature = Utils.findRequiredViewAsType(source, R.id.ll_use_nature, "field 'llUseNature'", LinearLayout.class);
    target.loadingType = Utils.findRequiredViewAsType(source, R.id.loading_type, "field 'loadingType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rippingfence, "field 'rippingfence' and method 'onViewClick'");
    target.rippingfence = Utils.castView(view, R.id.rippingfence, "field 'rippingfence'", TextView.class);
    rippingfenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rippingfencelin = Utils.findRequiredViewAsType(source, R.id.rippingfencelin, "field 'rippingfencelin'", LinearLayout.class);
    target.rippingfencetip = Utils.findRequiredViewAsType(source, R.id.rippingfencetip, "field 'rippingfencetip'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ztccontent3 = Utils.findRequiredViewAsType(source, R.id.ztccontent3, "field 'ztccontent3'", LinearLayout.class);
    target.isnewtypeztc = Utils.findRequiredViewAsType(source, R.id.isnewtypeztc, "field 'isnewtypeztc'", TextView.class);
    target.tvCphGrantTime = Utils.findRequiredViewAsType(source, R.id.tv_chp_grant_time, "field 'tvCphGrantTime'", TextView.class);
    target.llCphGrantTime = Utils.findRequiredViewAsType(source, R.id.ll_cph_grant_time, "field 'llCphGrantTime'", LinearLayout.class);
    // Only a listener is bound for lineseach; nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.lineseach, "method 'onViewClick'");
    lineseachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else so a repeated call fails fast, then nulls the
   * activity's fields so it no longer holds the views, and detaches listeners so the views no
   * longer hold listeners that reference the activity. The base class is unbound last.
   */
  @Override
  public void unbind() {
    BasicInformationActivity target = this.target;
    // Reached when unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.cpys = null;
    target.cpcolor = null;
    target.latetype = null;
    target.hlw = null;
    target.subsidiaryenterprises = null;
    target.vehicleType = null;
    target.annualinspectionperiod = null;
    target.durationofinsurance = null;
    target.isaddjgpt = null;
    target.isaddctcpt = null;
    target.ztcmlk = null;
    target.isstallocal = null;
    target.textView2 = null;
    target.ztctip1 = null;
    target.ztcontent1 = null;
    target.ztctip2 = null;
    target.ztcontent2 = null;
    target.bdtip = null;
    target.zdcltip = null;
    target.companyprincipal = null;
    target.principaltel = null;
    target.annualinspectionperiodtip = null;
    target.driverlist = null;
    target.entrustedagent = null;
    target.entrustedagenttel = null;
    target.isstalztctip = null;
    target.isstalztc = null;
    target.ztccontent2 = null;
    target.simNumbertip = null;
    target.simNumber = null;
    target.modalnametip = null;
    target.modalname = null;
    target.serveendtimetip = null;
    target.serveendtime = null;
    target.recordtimetip = null;
    target.recordtime = null;
    target.bdlin = null;
    target.contentlin = null;
    target.jdczttip = null;
    target.jdczt = null;
    target.syxztip = null;
    target.syxz = null;
    target.llLoadingType = null;
    target.llUseNature = null;
    target.loadingType = null;
    target.tvType = null;
    target.rippingfence = null;
    target.rippingfencelin = null;
    target.rippingfencetip = null;
    target.tvArea = null;
    target.ztccontent3 = null;
    target.isnewtypeztc = null;
    target.tvCphGrantTime = null;
    target.llCphGrantTime = null;

    // These references are all set by the constructor, so they are non-null here on the first
    // unbind.
    ztcontent1View.setOnClickListener(null);
    ztcontent1View = null;
    principaltelView.setOnClickListener(null);
    principaltelView = null;
    ((AdapterView<?>) driverlistView).setOnItemClickListener(null);
    driverlistView = null;
    entrustedagenttelView.setOnClickListener(null);
    entrustedagenttelView = null;
    rippingfenceView.setOnClickListener(null);
    rippingfenceView = null;
    lineseachView.setOnClickListener(null);
    lineseachView = null;

    // Runs after this class's cleanup so the base fields are cleared last.
    super.unbind();
  }
}
