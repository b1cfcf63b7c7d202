/*
 * Finds CardetailActivity's tip text view and list view under a root view and stores them in its
 * fields. unbind nulls them, once only, before the base class unbinds; this screen has no click
 * bindings.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class CardetailActivity_ViewBinding extends BaseActivity_ViewBinding {
	private CardetailActivity target;

	public CardetailActivity_ViewBinding(CardetailActivity target) {
		// The decor view root means the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public CardetailActivity_ViewBinding(CardetailActivity target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws, naming the field, if the view is missing or has another type.
		target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
		target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
	}

	@Override
	public void unbind() {
		CardetailActivity target = this.target;
		// A second unbind throws rather than passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tip = null;
		target.listview = null;

		super.unbind();
	}
}
