/*
 * Connects the evidence upload activity's fields and handlers to its layout. The constructor looks
 * up the description box, the image grid and the submit button. It routes grid item clicks to
 * onGridItemClick and submit clicks to onViewClicked. unbind reverses this by clearing the fields
 * and listeners, then hands off to the base binding.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class EnterpriseEvidenceUploadActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EnterpriseEvidenceUploadActivity target;

    private View gridViewWidget;
    private View submitView;

    public EnterpriseEvidenceUploadActivity_ViewBinding(EnterpriseEvidenceUploadActivity target) {
        // Uses the window's decor view as the root, so all ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseEvidenceUploadActivity_ViewBinding(final EnterpriseEvidenceUploadActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field in the message.
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.gridview, "field 'gridView' and method 'onGridItemClick'");
        target.gridView = Utils.castView(view, R.id.gridview, "field 'gridView'", GridView.class);
        // The grid view is kept so unbind can remove its item listener later.
        gridViewWidget = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onGridItemClick(parent, itemView, position, id);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        submitView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so one tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EnterpriseEvidenceUploadActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here, because target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.detail = null;
        target.gridView = null;

        ((AdapterView<?>) gridViewWidget).setOnItemClickListener(null);
        gridViewWidget = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // The base class clears its own bindings last.
        super.unbind();
    }
}
