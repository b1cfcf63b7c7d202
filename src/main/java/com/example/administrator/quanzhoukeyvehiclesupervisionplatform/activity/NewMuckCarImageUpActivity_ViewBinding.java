/*
 * Connects NewMuckCarImageUpActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches a DebouncingOnClickListener to five views
 * that forwards each click to onViewClicked. super(target, source) runs first for the base class.
 * unbind reverses this once, nulling the fields and removing the listeners before calling
 * super.unbind; a second call throws.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.AddPhotoGridView;

public class NewMuckCarImageUpActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewMuckCarImageUpActivity target;

    private View submitClickView;
    private View imageviewClickView;
    private View imageview2ClickView;
    private View imageview3ClickView;
    private View clsivClickView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public NewMuckCarImageUpActivity_ViewBinding(NewMuckCarImageUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewMuckCarImageUpActivity_ViewBinding(final NewMuckCarImageUpActivity target, View source) {
        super(target, source);

        this.target = target;

        // Reused for every view that takes a click listener, and reassigned before each
        // setOnClickListener.
        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
        // layout or has another type, so a layout change fails here at bind time.
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", AddPhotoGridView.class);
        target.carlongridview = Utils.findRequiredViewAsType(source, R.id.carlongridview, "field 'carlongridview'", AddPhotoGridView.class);
        target.carwidegridview = Utils.findRequiredViewAsType(source, R.id.carwidegridview, "field 'carwidegridview'", AddPhotoGridView.class);
        target.carhighgridview = Utils.findRequiredViewAsType(source, R.id.carhighgridview, "field 'carhighgridview'", AddPhotoGridView.class);
        target.mfzzgridview = Utils.findRequiredViewAsType(source, R.id.mfzzgridview, "field 'mfzzgridview'", AddPhotoGridView.class);
        // submit is both a field and a click target. Its view is kept in submitClickView so unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", CheckBox.class);
        target.warningsignaltv = Utils.findRequiredViewAsType(source, R.id.warningsignaltv, "field 'warningsignaltv'", EditText.class);
        target.nopassremark = Utils.findRequiredViewAsType(source, R.id.nopassremark, "field 'nopassremark'", EditText.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.clsline = Utils.findRequiredViewAsType(source, R.id.clsline, "field 'clsline'", LinearLayout.class);
        // The three sample image views and clsiv are click targets only, with no activity field;
        // each view is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.imageview, "method 'onViewClicked'");
        imageviewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview2, "method 'onViewClicked'");
        imageview2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview3, "method 'onViewClicked'");
        imageview3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clsiv, "method 'onViewClicked'");
        clsivClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewMuckCarImageUpActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of repeating
        // the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to every bound view.
        target.gridview = null;
        target.carlongridview = null;
        target.carwidegridview = null;
        target.carhighgridview = null;
        target.mfzzgridview = null;
        target.submit = null;
        target.config = null;
        target.warningsignaltv = null;
        target.nopassremark = null;
        target.radiogroup = null;
        target.clsline = null;

        // Detaching each listener stops clicks from reaching the activity after unbind; the saved
        // views are then dropped.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        imageviewClickView.setOnClickListener(null);
        imageviewClickView = null;
        imageview2ClickView.setOnClickListener(null);
        imageview2ClickView = null;
        imageview3ClickView.setOnClickListener(null);
        imageview3ClickView = null;
        clsivClickView.setOnClickListener(null);
        clsivClickView = null;

        // Base bindings are released last, after this class's own.
        super.unbind();
    }
}
