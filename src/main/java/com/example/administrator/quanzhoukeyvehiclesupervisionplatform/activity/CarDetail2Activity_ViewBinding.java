/*
 * Connects CarDetail2Activity's annotated fields to views found under a root view and routes
 * clicks on carlocal to onViewClick. The constructor fills each field and installs the listener;
 * unbind undoes both and then lets the base class clear its own bindings, and it may run only
 * once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class CarDetail2Activity_ViewBinding extends BaseActivity_ViewBinding {
	private CarDetail2Activity target;

	private View carlocalView;

	public CarDetail2Activity_ViewBinding(CarDetail2Activity target) {
		// Using the window's decor view as root searches the whole activity layout, so the content
		// view must already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public CarDetail2Activity_ViewBinding(final CarDetail2Activity target, View source) {
		// Base bindings are set up first; unbind tears them down last, the reverse order.
		super(target, source);

		this.target = target;

		// Each lookup throws, naming the field, if the id is missing or the view has another type,
		// so a layout that drops or retypes one of these views fails at bind time.
		target.cph = Utils.findRequiredViewAsType(source, R.id.cph, "field 'cph'", TextView.class);
		target.vehicletype = Utils.findRequiredViewAsType(source, R.id.vehicletype, "field 'vehicletype'", TextView.class);
		target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
		target.subsidiaryenterprises = Utils.findRequiredViewAsType(source, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises'", TextView.class);
		target.completemaintenancetime = Utils.findRequiredViewAsType(source, R.id.completemaintenancetime, "field 'completemaintenancetime'", TextView.class);
		target.njdqsj = Utils.findRequiredViewAsType(source, R.id.njdqsj, "field 'njdqsj'", TextView.class);
		target.insurancebecome = Utils.findRequiredViewAsType(source, R.id.insurancebecome, "field 'insurancebecome'", TextView.class);
		target.isaddgkpt = Utils.findRequiredViewAsType(source, R.id.isaddgkpt, "field 'isaddgkpt'", TextView.class);
		target.inmlk = Utils.findRequiredViewAsType(source, R.id.inmlk, "field 'inmlk'", TextView.class);
		target.isline = Utils.findRequiredViewAsType(source, R.id.isline, "field 'isline'", TextView.class);
		target.eportedtothesite = Utils.findRequiredViewAsType(source, R.id.eportedtothesite, "field 'eportedtothesite'", MyListView.class);
		target.localinfo = Utils.findRequiredViewAsType(source, R.id.localinfo, "field 'localinfo'", TextView.class);
		target.driverlist = Utils.findRequiredViewAsType(source, R.id.driverlist, "field 'driverlist'", ListView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.carlocal, "method 'onViewClick'");
		// Kept only so unbind can remove the listener; the activity has no field for this view.
		carlocalView = view;
		// The debouncing listener ignores rapid repeat clicks before forwarding one to the
		// activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CarDetail2Activity target = this.target;
		// A second unbind throws rather than passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so this binding counts as unbound even before the fields are nulled.
		this.target = null;

		target.cph = null;
		target.vehicletype = null;
		target.number = null;
		target.subsidiaryenterprises = null;
		target.completemaintenancetime = null;
		target.njdqsj = null;
		target.insurancebecome = null;
		target.isaddgkpt = null;
		target.inmlk = null;
		target.isline = null;
		target.eportedtothesite = null;
		target.localinfo = null;
		target.driverlist = null;

		// Removing the listener drops the anonymous class's reference to the activity.
		carlocalView.setOnClickListener(null);
		carlocalView = null;

		super.unbind();
	}
}
