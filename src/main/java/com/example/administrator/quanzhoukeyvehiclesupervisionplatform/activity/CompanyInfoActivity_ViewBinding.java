/*
 * Connects CompanyInfoActivity to its layout by assigning the list view found by id, and clears
 * that field again in unbind before the base binding releases its own views.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class CompanyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CompanyInfoActivity target;

    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
        // Without an explicit root view, the lookup covers the whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        CompanyInfoActivity target = this.target;
        // Calling unbind twice throws, since the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;

        super.unbind();
    }
}
