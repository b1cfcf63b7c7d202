/*
 * Binds CarListActivity's input box, search icon and list view from a root view, sending icon
 * clicks to onViewClicked and row taps to onIntentClick. unbind clears the fields and both
 * listeners, and may run only once.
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

public class CarListActivity_ViewBinding extends BaseActivity_ViewBinding {
	private CarListActivity target;

	private View seachIvView;

	private View listviewView;

	public CarListActivity_ViewBinding(CarListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CarListActivity_ViewBinding(final CarListActivity target, View source) {
		super(target, source);

		this.target = target;

		target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
		View view;
		// One lookup serves both the field and the click listener; castView then checks that the
		// view is an ImageView.
		view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
		target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
		seachIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The list view is likewise found once, used for the field, and kept for removing the item
		// listener later.
		view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntentClick'");
		target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
		listviewView = view;
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
				target.onIntentClick(p0, p1, p2, p3);
			}
		});
	}

	@Override
	public void unbind() {
		CarListActivity target = this.target;
		// A second unbind throws rather than passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editextInput = null;
		target.seachIv = null;
		target.listview = null;

		// Both listeners are removed so the views no longer hold the activity.
		seachIvView.setOnClickListener(null);
		seachIvView = null;
		((AdapterView<?>) listviewView).setOnItemClickListener(null);
		listviewView = null;

		super.unbind();
	}
}
