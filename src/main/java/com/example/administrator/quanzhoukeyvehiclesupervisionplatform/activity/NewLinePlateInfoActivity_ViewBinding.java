/*
 * Connects the seven view fields of NewLinePlateInfoActivity to the layout and clears them on
 * unbind. Each lookup throws IllegalStateException if its id is absent or the view has the wrong
 * type. No click handlers are set, so unbind only clears fields before handing off to the base
 * binding.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class NewLinePlateInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewLinePlateInfoActivity target;

  public NewLinePlateInfoActivity_ViewBinding(NewLinePlateInfoActivity target) {
    // The decor view as root lets the lookups reach every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public NewLinePlateInfoActivity_ViewBinding(NewLinePlateInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvRoachType = Utils.findRequiredViewAsType(source, R.id.tv_roach_type, "field 'tvRoachType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.lvLineInfo = Utils.findRequiredViewAsType(source, R.id.lv_line_info, "field 'lvLineInfo'", MyListView.class);
  }

  @Override
  public void unbind() {
    NewLinePlateInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCph = null;
    target.tvProjectName = null;
    target.tvCompanyName = null;
    target.tvRoachType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvLineInfo = null;

    // The base binding is cleared after this class's fields.
    super.unbind();
  }
}
