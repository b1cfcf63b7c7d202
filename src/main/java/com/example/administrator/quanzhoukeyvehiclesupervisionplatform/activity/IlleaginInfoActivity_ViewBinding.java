/*
 * Binds IlleaginInfoActivity's four view fields by id after the base binding, and nulls them again
 * in unbind. The one-argument constructor binds against the window's decor view. unbind works
 * once; a second call finds target null and throws IllegalStateException.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class IlleaginInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IlleaginInfoActivity target;

  public IlleaginInfoActivity_ViewBinding(IlleaginInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IlleaginInfoActivity_ViewBinding(IlleaginInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing or the view has another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.processedlist = Utils.findRequiredViewAsType(source, R.id.processedlist, "field 'processedlist'", ListView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields is what makes a repeated unbind detectable.
    IlleaginInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.processedlist = null;
    target.tip = null;
    target.radiogroup = null;

    super.unbind();
  }
}
