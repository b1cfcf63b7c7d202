/*
 * Connects the lv_plate list view to PlateNumberActivity.lvPlate and clears that field again when
 * unbind is called.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

/**
 * Function:车牌号码界面
 */

public class PlateNumberActivity_ViewBinding  extends BaseActivity_ViewBinding {
    private PlateNumberActivity mActivity;
    public PlateNumberActivity_ViewBinding(PlateNumberActivity activity) {
        // With no view given, the window's decor view is searched, so lv_plate must be in the
        // activity's content.
        this(activity, activity.getWindow().getDecorView());
    }
    public PlateNumberActivity_ViewBinding(PlateNumberActivity target, View source) {
        super(target,source);
        this.mActivity = target;
        target.lvPlate = Utils.findRequiredViewAsType(source, R.id.lv_plate, "field 'lvPlate'", ListView.class);
    }

    @Override
    public void unbind() {
        PlateNumberActivity activity = mActivity;
        // A second unbind call throws, because mActivity is already null after the first.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before its field so that any later unbind call fails the
        // null check above; super.unbind runs last, after this class's own field is cleared.
        mActivity = null;
        activity.lvPlate = null;
        super.unbind();
    }
}
