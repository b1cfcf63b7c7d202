/*
 * Connects the layout views to the fields of NewEngineeringInfoActivity and disconnects them
 * again. The constructor looks up each view id under source, checks its type, and stores it in the
 * matching field. The contact phone view also gets a click listener that forwards to
 * onViewClicked. unbind reverses this by clearing every field, removing that listener, and then
 * letting the base binding clear its own state; it may run only once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class NewEngineeringInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private NewEngineeringInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View contactsPhoneClickView;

  public NewEngineeringInfoActivity_ViewBinding(NewEngineeringInfoActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewEngineeringInfoActivity_ViewBinding(final NewEngineeringInfoActivity target,
      View source) {
    // The base binding sets up its own views before this class fills its fields.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvLineStart = Utils.findRequiredViewAsType(source, R.id.tv_line_start, "field 'tvLineStart'", TextView.class);
    target.llLineStart = Utils.findRequiredViewAsType(source, R.id.ll_line_start, "field 'llLineStart'", LinearLayout.class);
    target.tvLineEnd = Utils.findRequiredViewAsType(source, R.id.tv_line_end, "field 'tvLineEnd'", TextView.class);
    target.llLineEnd = Utils.findRequiredViewAsType(source, R.id.ll_line_end, "field 'llLineEnd'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    // Looked up as a plain View first because it serves both a field and the click handler;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_contacts_phone, "field 'tvContactsPhone' and method 'onViewClicked'");
    target.tvContactsPhone = Utils.castView(view, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    contactsPhoneClickView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRoachType = Utils.findRequiredViewAsType(source, R.id.tv_roach_type, "field 'tvRoachType'", TextView.class);
    target.tvApplyArea = Utils.findRequiredViewAsType(source, R.id.tv_apply_area, "field 'tvApplyArea'", TextView.class);
    target.tvTransRegional = Utils.findRequiredViewAsType(source, R.id.tv_trans_regional, "field 'tvTransRegional'", TextView.class);
    target.llTransportFl = Utils.findRequiredViewAsType(source, R.id.ll_transport_fl, "field 'llTransportFl'", LinearLayout.class);
    target.tvTransportFl = Utils.findRequiredViewAsType(source, R.id.tv_transport_fl, "field 'tvTransportFl'", TextView.class);
    target.tvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartEndTime'", TextView.class);
    target.lvLineInfo = Utils.findRequiredViewAsType(source, R.id.lv_line_info, "field 'lvLineInfo'", MyListView.class);
    target.lvCarInfo = Utils.findRequiredViewAsType(source, R.id.lv_car_info, "field 'lvCarInfo'", MyListView.class);
  }

  @Override
  public void unbind() {
    NewEngineeringInfoActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.llAddress = null;
    target.tvLineStart = null;
    target.llLineStart = null;
    target.tvLineEnd = null;
    target.llLineEnd = null;
    target.tvAddress = null;
    target.tvCompanyName = null;
    target.tvContacts = null;
    target.tvContactsPhone = null;
    target.tvRoachType = null;
    target.tvApplyArea = null;
    target.tvTransRegional = null;
    target.llTransportFl = null;
    target.tvTransportFl = null;
    target.tvStartEndTime = null;
    target.lvLineInfo = null;
    target.lvCarInfo = null;

    // Removing the listener stops the view from holding a reference to the activity.
    contactsPhoneClickView.setOnClickListener(null);
    contactsPhoneClickView = null;

    // The base binding is cleared last, the reverse of construction order.
    super.unbind();
  }
}
