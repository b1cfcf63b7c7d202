/*
 * Binds ImageActivity's viewPager and indicator by id after the base binding, and nulls them in
 * unbind. Both ids are required; a missing id or a view of another type fails at bind time. A
 * second unbind throws IllegalStateException.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

import me.relex.circleindicator.CircleIndicator;

public class ImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target) {
    // Binds against the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    super.unbind();
  }
}
