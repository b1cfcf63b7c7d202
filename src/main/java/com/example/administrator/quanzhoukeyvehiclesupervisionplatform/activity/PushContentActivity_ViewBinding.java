/*
 * Binds the PushContentActivity title and content text views by id and clears them on unbind. No
 * click listeners are bound.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class PushContentActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PushContentActivity target;

    /**
     * Binds against the decor view of the activity's window.
     */
    public PushContentActivity_ViewBinding(PushContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PushContentActivity_ViewBinding(PushContentActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both views are required, so a layout without either id throws here.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    }

    /**
     * After the first call the target is null, so a second call throws before any fields are
     * touched.
     */
    @Override
    public void unbind() {
        PushContentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.content = null;
        target.title2 = null;

        super.unbind();
    }
}
