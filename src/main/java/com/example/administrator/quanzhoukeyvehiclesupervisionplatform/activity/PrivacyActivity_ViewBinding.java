/*
 * Connects the wv_content WebView to PrivacyActivity.wvContent and clears the field in unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class PrivacyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PrivacyActivity mActivity;


    public PrivacyActivity_ViewBinding(PrivacyActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        super(target,source);
        this.mActivity = target;

        // A required lookup, so a layout without wv_content, or with a different view type there,
        // fails during binding instead of leaving wvContent null.
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivacyActivity activity = mActivity;
        // Guards against a second unbind; mActivity is cleared on the first call, so another call
        // throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        mActivity = null;

        activity.wvContent = null;

        super.unbind();
    }
}
