/*
 * Binds the views of a DrverActivity screen to that activity's fields and sends clicks and
 * list-row taps back to the activity's handler methods, then undoes both on unbind. The
 * constructor looks up each view by resource id under one root view, checks it against the field's
 * declared type, and stores it in the activity. Views that also get a listener are kept in private
 * fields of this binding, so unbind can later find them and detach the listener. The expected
 * order is one construction and then one unbind; a second unbind throws, and the base binding does
 * its own work first on binding and last on unbinding.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class DrverActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private DrverActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity holds the same view as a
   * Button in its own field.
   */
  private View enforcementtoupload;

  private View illegalinformation;

  private View seachMore;

  private View illegainfo;

  /**
   * Kept so unbind can detach the row-tap listener; stored as a plain View and cast back to
   * AdapterView when needed.
   */
  private View driverinfolist;

  private View recordOfViolationListView;

  /**
   * Unlike the other listened views, this one has no matching field on the activity, so this
   * reference is the only handle unbind has to clear its listener.
   */
  private View right_title;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have its content
   * view set; otherwise every required lookup below fails and construction throws.
   */
  public DrverActivity_ViewBinding(DrverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrverActivity_ViewBinding(final DrverActivity target, View source) {
    // The base binding runs first, so views it binds are in place before any of the lookups below.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each view that needs both a field assignment and a listener, so
    // the same View object is stored and listened to.
    View view;
    // Each required lookup throws an exception carrying the quoted description if the id is absent
    // under source or the view is not of the given class, so a layout change surfaces here rather
    // than as a later null access.
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tipt = Utils.findRequiredViewAsType(source, R.id.tipt, "field 'tipt'", TextView.class);
    target.platenumber = Utils.findRequiredViewAsType(source, R.id.platenumber, "field 'platenumber'", TextView.class);
    target.hpzl = Utils.findRequiredViewAsType(source, R.id.hpzl, "field 'hpzl'", TextView.class);
    target.vehicleVin = Utils.findRequiredViewAsType(source, R.id.vehicle_vin, "field 'vehicleVin'", TextView.class);
    target.rgname = Utils.findRequiredViewAsType(source, R.id.rgname, "field 'rgname'", TextView.class);
    target.cpys = Utils.findRequiredViewAsType(source, R.id.cpys, "field 'cpys'", TextView.class);
    target.vehmontype = Utils.findRequiredViewAsType(source, R.id.vehmontype, "field 'vehmontype'", TextView.class);
    target.vehmanager = Utils.findRequiredViewAsType(source, R.id.vehmanager, "field 'vehmanager'", TextView.class);
    target.vehmanagertel = Utils.findRequiredViewAsType(source, R.id.vehmanagertel, "field 'vehmanagertel'", TextView.class);
    target.simNumber = Utils.findRequiredViewAsType(source, R.id.sim_number, "field 'simNumber'", TextView.class);
    target.modalname = Utils.findRequiredViewAsType(source, R.id.modalname, "field 'modalname'", TextView.class);
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.vehicle_type, "field 'vehicleType'", TextView.class);
    target.serveendtime = Utils.findRequiredViewAsType(source, R.id.serveendtime, "field 'serveendtime'", TextView.class);
    target.recordtime = Utils.findRequiredViewAsType(source, R.id.recordtime, "field 'recordtime'", TextView.class);
    // Done in two steps, find then cast, because the raw View is needed for the listener and the
    // private field while the activity gets the typed Button.
    view = Utils.findRequiredView(source, R.id.enforcementtoupload, "field 'enforcementtoupload' and method 'onViewClicked'");
    target.enforcementtoupload = Utils.castView(view, R.id.enforcementtoupload, "field 'enforcementtoupload'", Button.class);
    enforcementtoupload = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the reset from a
    // previous debounced click has run, so quick double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button here shares this one handler and passes it the clicked view, so telling the
        // buttons apart is left to onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.driverlistview = Utils.findRequiredViewAsType(source, R.id.driverlistview, "field 'driverlistview'", MyListView.class);
    target.platenumbertip = Utils.findRequiredViewAsType(source, R.id.platenumbertip, "field 'platenumbertip'", TextView.class);
    target.hpzltip = Utils.findRequiredViewAsType(source, R.id.hpzltip, "field 'hpzltip'", TextView.class);
    target.vehicleVintip = Utils.findRequiredViewAsType(source, R.id.vehicle_vintip, "field 'vehicleVintip'", TextView.class);
    target.rgnametip = Utils.findRequiredViewAsType(source, R.id.rgnametip, "field 'rgnametip'", TextView.class);
    target.cpystip = Utils.findRequiredViewAsType(source, R.id.cpystip, "field 'cpystip'", TextView.class);
    target.vehmontypetip = Utils.findRequiredViewAsType(source, R.id.vehmontypetip, "field 'vehmontypetip'", TextView.class);
    target.vehmanagertip = Utils.findRequiredViewAsType(source, R.id.vehmanagertip, "field 'vehmanagertip'", TextView.class);
    target.vehmanagerteltip = Utils.findRequiredViewAsType(source, R.id.vehmanagerteltip, "field 'vehmanagerteltip'", TextView.class);
    target.simNumbertip = Utils.findRequiredViewAsType(source, R.id.sim_numbertip, "field 'simNumbertip'", TextView.class);
    target.modalnametip = Utils.findRequiredViewAsType(source, R.id.modalnametip, "field 'modalnametip'", TextView.class);
    target.vehicleTypetip = Utils.findRequiredViewAsType(source, R.id.vehicle_typetip, "field 'vehicleTypetip'", TextView.class);
    target.serveendtimetip = Utils.findRequiredViewAsType(source, R.id.serveendtimetip, "field 'serveendtimetip'", TextView.class);
    target.recordtimetip = Utils.findRequiredViewAsType(source, R.id.recordtimetip, "field 'recordtimetip'", TextView.class);
    // Same find, cast, store and listen pattern as the first button; the listener again forwards
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.illegalinformation, "field 'illegalinformation' and method 'onViewClicked'");
    target.illegalinformation = Utils.castView(view, R.id.illegalinformation, "field 'illegalinformation'", Button.class);
    illegalinformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.veicle_info_lin = Utils.findRequiredViewAsType(source, R.id.veicle_info_lin, "field 'veicle_info_lin'", LinearLayout.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
    target.njvaliditytip = Utils.findRequiredViewAsType(source, R.id.njvaliditytip, "field 'njvaliditytip'", TextView.class);
    target.njvalidity = Utils.findRequiredViewAsType(source, R.id.njvalidity, "field 'njvalidity'", TextView.class);
    target.isaddztctip = Utils.findRequiredViewAsType(source, R.id.isaddztctip, "field 'isaddztctip'", TextView.class);
    target.isaddztc = Utils.findRequiredViewAsType(source, R.id.isaddztc, "field 'isaddztc'", TextView.class);
    target.isaddztclin = Utils.findRequiredViewAsType(source, R.id.isaddztclin, "field 'isaddztclin'", LinearLayout.class);
    target.isaddzdcltip = Utils.findRequiredViewAsType(source, R.id.isaddzdcltip, "field 'isaddzdcltip'", TextView.class);
    target.isaddzdcl = Utils.findRequiredViewAsType(source, R.id.isaddzdcl, "field 'isaddzdcl'", TextView.class);
    target.isinstallocatingdevicetip = Utils.findRequiredViewAsType(source, R.id.isinstallocatingdevicetip, "field 'isinstallocatingdevicetip'", TextView.class);
    target.isinstallocatingdevice = Utils.findRequiredViewAsType(source, R.id.isinstallocatingdevice, "field 'isinstallocatingdevice'", TextView.class);
    // The resource id is seach_more while the field is seachMore, so renaming either side means
    // updating the id and the description string together.
    view = Utils.findRequiredView(source, R.id.seach_more, "field 'seachMore' and method 'onViewClicked'");
    target.seachMore = Utils.castView(view, R.id.seach_more, "field 'seachMore'", Button.class);
    seachMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.illegainfo, "field 'illegainfo' and method 'onViewClicked'");
    target.illegainfo = Utils.castView(view, R.id.illegainfo, "field 'illegainfo'", Button.class);
    illegainfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This list uses the activity's onIntentClick instead of onViewClicked and receives row taps,
    // not view clicks.
    view = Utils.findRequiredView(source, R.id.driverinfolist, "field 'driverinfolist' and method 'onIntentClick'");
    target.driverinfolist = Utils.castView(view, R.id.driverinfolist, "field 'driverinfolist'", MyListView.class);
    // The cast below only works if MyListView is an AdapterView subclass; castView above has
    // already checked that the view is a MyListView.
    driverinfolist = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards all four AdapterView arguments unchanged: the list, the tapped row view, its
        // position and its row id.
        target.onIntentClick(p0, p1, p2, p3);
      }
    });
    target.isaddztcmltip = Utils.findRequiredViewAsType(source, R.id.isaddztcmltip, "field 'isaddztcmltip'", TextView.class);
    target.isaddztcml = Utils.findRequiredViewAsType(source, R.id.isaddztcml, "field 'isaddztcml'", TextView.class);
    target.isaddztcmllin = Utils.findRequiredViewAsType(source, R.id.isaddztcmllin, "field 'isaddztcmllin'", LinearLayout.class);
    target.isstalztctip = Utils.findRequiredViewAsType(source, R.id.isstalztctip, "field 'isstalztctip'", TextView.class);
    target.isstalztc = Utils.findRequiredViewAsType(source, R.id.isstalztc, "field 'isstalztc'", TextView.class);
    target.ztccontent2 = Utils.findRequiredViewAsType(source, R.id.ztccontent2, "field 'ztccontent2'", LinearLayout.class);
    target.bdlin = Utils.findRequiredViewAsType(source, R.id.bdlin, "field 'bdlin'", LinearLayout.class);
    target.lawtip2 = Utils.findRequiredViewAsType(source, R.id.lawtip2, "field 'lawtip2'", TextView.class);
    target.cph2 = Utils.findRequiredViewAsType(source, R.id.cph2, "field 'cph2'", TextView.class);
    target.zdptlin = Utils.findRequiredViewAsType(source, R.id.zdptlin, "field 'zdptlin'", LinearLayout.class);
    target.njlin = Utils.findRequiredViewAsType(source, R.id.njlin, "field 'njlin'", LinearLayout.class);
    // The id recordofviolation maps to the field recordOfViolationListView, and its taps go to a
    // separate handler, onIntent.
    view = Utils.findRequiredView(source, R.id.recordofviolation, "field 'recordOfViolationListView' and method 'onIntent'");
    target.recordOfViolationListView = Utils.castView(view, R.id.recordofviolation, "field 'recordOfViolationListView'", ListView.class);
    recordOfViolationListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on. Tapping the third row as the list reports it passes 2,
        // since AdapterView positions start at zero; the row view and row id are dropped.
        target.onIntent(p2);
      }
    });
    target.lawtip1 = Utils.findRequiredViewAsType(source, R.id.lawtip1, "field 'lawtip1'", TextView.class);
    target.lawtip4 = Utils.findRequiredViewAsType(source, R.id.lawtip4, "field 'lawtip4'", TextView.class);
    target.deverinfotip = Utils.findRequiredViewAsType(source, R.id.deverinfotip, "field 'deverinfotip'", TextView.class);
    target.lawtip3 = Utils.findRequiredViewAsType(source, R.id.lawtip3, "field 'lawtip3'", TextView.class);
    target.noterror = Utils.findRequiredViewAsType(source, R.id.noterror, "field 'noterror'", TextView.class);
    target.lawtiplist = Utils.findRequiredViewAsType(source, R.id.lawtiplist, "field 'lawtiplist'", ListView.class);
    // The description names only the method because no activity field receives this view; it is
    // found solely to attach the click listener.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    right_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the activity's bound fields, detaches every listener this
   * binding attached, then hands off to the base binding.
   */
  @Override
  public void unbind() {
    DrverActivity target = this.target;
    // Guards against a second unbind; after the first one, target is null and this throws instead
    // of failing on the listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, a retry is still
    // reported as already cleared.
    this.target = null;

    // After this point the activity's bound fields are null, so any activity code that touches
    // them after unbind gets a NullPointerException.
    target.tip = null;
    target.tipt = null;
    target.platenumber = null;
    target.hpzl = null;
    target.vehicleVin = null;
    target.rgname = null;
    target.cpys = null;
    target.vehmontype = null;
    target.vehmanager = null;
    target.vehmanagertel = null;
    target.simNumber = null;
    target.modalname = null;
    target.vehicleType = null;
    target.serveendtime = null;
    target.recordtime = null;
    target.enforcementtoupload = null;
    target.driverlistview = null;
    target.platenumbertip = null;
    target.hpzltip = null;
    target.vehicleVintip = null;
    target.rgnametip = null;
    target.cpystip = null;
    target.vehmontypetip = null;
    target.vehmanagertip = null;
    target.vehmanagerteltip = null;
    target.simNumbertip = null;
    target.modalnametip = null;
    target.vehicleTypetip = null;
    target.serveendtimetip = null;
    target.recordtimetip = null;
    target.illegalinformation = null;
    target.scrollView = null;
    target.veicle_info_lin = null;
    target.tip2 = null;
    target.njvaliditytip = null;
    target.njvalidity = null;
    target.isaddztctip = null;
    target.isaddztc = null;
    target.isaddztclin = null;
    target.isaddzdcltip = null;
    target.isaddzdcl = null;
    target.isinstallocatingdevicetip = null;
    target.isinstallocatingdevice = null;
    target.seachMore = null;
    target.illegainfo = null;
    target.driverinfolist = null;
    target.isaddztcmltip = null;
    target.isaddztcml = null;
    target.isaddztcmllin = null;
    target.isstalztctip = null;
    target.isstalztc = null;
    target.ztccontent2 = null;
    target.bdlin = null;
    target.lawtip2 = null;
    target.cph2 = null;
    target.zdptlin = null;
    target.njlin = null;
    target.recordOfViolationListView = null;
    target.lawtip1 = null;
    target.lawtip4 = null;
    target.deverinfotip = null;
    target.lawtip3 = null;
    target.noterror = null;
    target.lawtiplist = null;

    // The anonymous listeners capture target, so removing them drops the references from these
    // views back to the activity. Each private field is nulled only after its listener is cleared,
    // and the two lists are cast back to AdapterView to clear their item listeners.
    enforcementtoupload.setOnClickListener(null);
    enforcementtoupload = null;
    illegalinformation.setOnClickListener(null);
    illegalinformation = null;
    seachMore.setOnClickListener(null);
    seachMore = null;
    illegainfo.setOnClickListener(null);
    illegainfo = null;
    ((AdapterView<?>) driverinfolist).setOnItemClickListener(null);
    driverinfolist = null;
    ((AdapterView<?>) recordOfViolationListView).setOnItemClickListener(null);
    recordOfViolationListView = null;
    // This view has no activity field, so clearing its listener here is the only cleanup it gets.
    right_title.setOnClickListener(null);
    right_title = null;

    // Called last, so the base binding's views are released only after this subclass has finished
    // its own cleanup.
    super.unbind();
  }
}
