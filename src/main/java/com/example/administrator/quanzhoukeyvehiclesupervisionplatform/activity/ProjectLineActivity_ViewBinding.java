/*
 * Binds the ProjectLineActivity views by id and routes clicks on the four point labels to
 * onViewClick. The constructor fills the target's fields and click listeners, and unbind clears
 * them again, so it can run only once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class ProjectLineActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ProjectLineActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View startingClick;
    private View endingClick;
    private View repairpointClick;
    private View dockingClick;

    /**
     * Binds against the activity's decor view, so every id is looked up across the whole window.
     */
    public ProjectLineActivity_ViewBinding(ProjectLineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectLineActivity_ViewBinding(final ProjectLineActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw when an id is absent from the layout,
        // so a missing view fails here and not later.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.starting, "field 'starting' and method 'onViewClick'");
        target.starting = Utils.castView(view, R.id.starting, "field 'starting'", TextView.class);
        startingClick = view;
        // The debouncing listener drops repeated taps that arrive in quick succession; all four
        // labels call the same onViewClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ending, "field 'ending' and method 'onViewClick'");
        target.ending = Utils.castView(view, R.id.ending, "field 'ending'", TextView.class);
        endingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.repairpoint, "field 'repairpoint' and method 'onViewClick'");
        target.repairpoint = Utils.castView(view, R.id.repairpoint, "field 'repairpoint'", TextView.class);
        repairpointClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.docking, "field 'docking' and method 'onViewClick'");
        target.docking = Utils.castView(view, R.id.docking, "field 'docking'", TextView.class);
        dockingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    }

    /**
     * Clears the target's view fields first, then the stored listeners, and calls super.unbind
     * last; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ProjectLineActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llTop = null;
        target.starting = null;
        target.ending = null;
        target.repairpoint = null;
        target.docking = null;
        target.mapView = null;

        startingClick.setOnClickListener(null);
        startingClick = null;
        endingClick.setOnClickListener(null);
        endingClick = null;
        repairpointClick.setOnClickListener(null);
        repairpointClick = null;
        dockingClick.setOnClickListener(null);
        dockingClick = null;

        super.unbind();
    }
}
