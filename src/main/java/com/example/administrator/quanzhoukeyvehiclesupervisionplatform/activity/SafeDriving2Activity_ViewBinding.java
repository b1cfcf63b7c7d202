/*
 * Attaches a click listener to each of the eight menu views of SafeDriving2Activity. All of them
 * forward to its single onViewClicked, which tells them apart by view id. No fields of the
 * activity are bound, so the views are held here only for unbind, which detaches every listener
 * and then lets the base binding clean up.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class SafeDriving2Activity_ViewBinding extends BaseActivity_ViewBinding {
  private SafeDriving2Activity target;

  /**
   * One field per clickable view, kept only so unbind can reach the view again to clear its
   * listener.
   */
  private View saveeducationView;

  private View vehicleinspectionView;

  private View warninfoView;

  private View illegainfoView;

  private View evidencetouploadView;

  private View driveravehiclelogView;

  private View carbindView;

  private View endofthelogView;

  public SafeDriving2Activity_ViewBinding(SafeDriving2Activity target) {
    // When no source view is given, lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SafeDriving2Activity_ViewBinding(final SafeDriving2Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails with a message naming onViewClicked if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.saveeducation, "method 'onViewClicked'");
    saveeducationView = view;
    // Debouncing ignores repeat taps in quick succession, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicleinspection, "method 'onViewClicked'");
    vehicleinspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warninfo, "method 'onViewClicked'");
    warninfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.illegainfo, "method 'onViewClicked'");
    illegainfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evidencetoupload, "method 'onViewClicked'");
    evidencetouploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driveravehiclelog, "method 'onViewClicked'");
    driveravehiclelogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carbind, "method 'onViewClicked'");
    carbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endofthelog, "method 'onViewClicked'");
    endofthelogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call. Since no activity fields were bound, clearing target and removing
    // the eight listeners is all that is needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener holds the activity through the constructor's final target parameter; setting
    // the listener to null drops that reference from the view.
    saveeducationView.setOnClickListener(null);
    saveeducationView = null;
    vehicleinspectionView.setOnClickListener(null);
    vehicleinspectionView = null;
    warninfoView.setOnClickListener(null);
    warninfoView = null;
    illegainfoView.setOnClickListener(null);
    illegainfoView = null;
    evidencetouploadView.setOnClickListener(null);
    evidencetouploadView = null;
    driveravehiclelogView.setOnClickListener(null);
    driveravehiclelogView = null;
    carbindView.setOnClickListener(null);
    carbindView = null;
    endofthelogView.setOnClickListener(null);
    endofthelogView = null;

    super.unbind();
  }
}
