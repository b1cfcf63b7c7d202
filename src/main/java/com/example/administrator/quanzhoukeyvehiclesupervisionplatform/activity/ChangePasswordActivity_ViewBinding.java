/*
 * Connects ChangePasswordActivity to its layout. The constructor looks up the three password
 * fields and the confirm button by id, assigns the fields on the activity and routes button clicks
 * to its onClick. unbind undoes all of this before the base binding clears its own views.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChangePasswordActivity target;

    private View configView;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // The one-argument form searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.originalpassword = Utils.findRequiredViewAsType(source, R.id.originalpassword, "field 'originalpassword'", EditText.class);
        target.newpassword = Utils.findRequiredViewAsType(source, R.id.newpassword, "field 'newpassword'", EditText.class);
        target.confirmpassword = Utils.findRequiredViewAsType(source, R.id.confirmpassword, "field 'confirmpassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.config, "method 'onClick'");
        configView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap sends only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.originalpassword = null;
        target.newpassword = null;
        target.confirmpassword = null;

        // The button reference is kept so that its listener can be removed here, which stops the
        // view holding on to the activity.
        configView.setOnClickListener(null);
        configView = null;

        super.unbind();
    }
}
