/*
 * Connects the search screen's text field, search icon and pull-to-refresh list to
 * PlateNumberSeachActivity, and undoes all of it in unbind. The search icon's click is routed to
 * the activity's onViewClick, so that view is kept here so unbind can remove its listener. unbind
 * throws if it runs a second time, since the activity reference is cleared on the first call.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PlateNumberSeachActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PlateNumberSeachActivity mActivity;

    /**
     * Kept only so unbind can detach the click listener from the same view it was attached to.
     */
    private View seachIvView;

    public PlateNumberSeachActivity_ViewBinding(PlateNumberSeachActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public PlateNumberSeachActivity_ViewBinding(final PlateNumberSeachActivity target, View source) {
        super(target,source);
        this.mActivity = target;

        target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
        // One lookup serves both the seachIv field and the click handler; the description string
        // names both so a missing view reports each use.
        View view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClick'");
        target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
        seachIvView = view;
        // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap on the
        // icon does not fire two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.routelinelist = Utils.findRequiredViewAsType(source, R.id.routelinelist, "field 'routelinelist'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        PlateNumberSeachActivity activity = mActivity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        mActivity = null;

        activity.editextInput = null;
        activity.seachIv = null;
        activity.routelinelist = null;

        // Removing the listener drops this view's link back to the activity through the anonymous
        // handler.
        seachIvView.setOnClickListener(null);
        seachIvView = null;

        super.unbind();
    }
}
