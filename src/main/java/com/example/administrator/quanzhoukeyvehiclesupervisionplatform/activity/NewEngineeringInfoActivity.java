/*
 * Shows one engineering report record passed in through the launching Intent. getIntent packs the
 * model and a type string under the keys "data" and "type", and iniUI reads them back. When a
 * model arrived, setData copies its fields into the bound views. The WLTYPENUM value decides which
 * rows are visible: "4" and "10" show the start and end line rows and hide the address and
 * transport rows, and any other value does the reverse. Line and car lists are filled by adapters,
 * and tapping the contact phone hands its text to MobileInfoUtil.callPhone.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.NewEngineeringInfoCarAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.NewEngineeringInfoLineAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.EngineeringInfoModel;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.MobileInfoUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class NewEngineeringInfoActivity extends BaseActivity {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_line_start)
    TextView tvLineStart;
    @BindView(R.id.ll_line_start)
    LinearLayout llLineStart;
    @BindView(R.id.tv_line_end)
    TextView tvLineEnd;
    @BindView(R.id.ll_line_end)
    LinearLayout llLineEnd;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.tv_roach_type)
    TextView tvRoachType;
    @BindView(R.id.tv_apply_area)
    TextView tvApplyArea;
    @BindView(R.id.tv_trans_regional)
    TextView tvTransRegional;
    @BindView(R.id.ll_transport_fl)
    LinearLayout llTransportFl;
    @BindView(R.id.tv_transport_fl)
    TextView tvTransportFl;
    @BindView(R.id.tv_start_end_time)
    TextView tvStartEndTime;
    @BindView(R.id.lv_line_info)
    MyListView lvLineInfo;
    @BindView(R.id.lv_car_info)
    MyListView lvCarInfo;

    /**
     * Read from the "data" extra in iniUI and stays null when that extra is absent, in which case
     * setData is skipped and no view is filled.
     */
    private EngineeringInfoModel mInfoModel;
    /**
     * Read from the "type" extra and passed unchanged to the line adapter.
     */
    private String type;

    /**
     * Static factory for the launching Intent; the keys used here must match the ones read in
     * iniUI, and the model is stored as a Serializable extra.
     */
    public static Intent getIntent(Context context, EngineeringInfoModel model, String type) {
        Intent in = new Intent(context, NewEngineeringInfoActivity.class);
        in.putExtra("data", model);
        in.putExtra("type", type);
        return in;
    }
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工程报备信息");
        // This calls the Activity's own no-argument getIntent, not the static factory above.
        mInfoModel = (EngineeringInfoModel) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        if (mInfoModel != null) {
            setData();
        }
    }

    private void setData() {
        tvProjectName.setText(mInfoModel.getTitle());
        tvAddress.setText(mInfoModel.getAddress());
        tvLineStart.setText(mInfoModel.getSTART_ADDRESS());
        tvLineEnd.setText(mInfoModel.getEND_ADDRESS());
        // Example: WLTYPENUM "10" hides llAddress and shows both line rows, while "3" falls to
        // default, showing llAddress and hiding both line rows.
        switch (mInfoModel.getWLTYPENUM()) {
            case "4":
            case "10":
                llAddress.setVisibility(View.GONE);
                llLineStart.setVisibility(View.VISIBLE);
                llLineEnd.setVisibility(View.VISIBLE);
                break;
            default:
                llAddress.setVisibility(View.VISIBLE);
                llLineStart.setVisibility(View.GONE);
                llLineEnd.setVisibility(View.GONE);
                break;
        }
        tvCompanyName.setText(mInfoModel.getTrafficUnit());
        tvContacts.setText(mInfoModel.getContractLinker());
        tvContactsPhone.setText(mInfoModel.getContractPhone());
        tvRoachType.setText(mInfoModel.getWLType());
        tvApplyArea.setText(mInfoModel.getPID());
        tvTransRegional.setText(mInfoModel.getIsCross());
        tvTransportFl.setText(mInfoModel.getPlanTransVolume());
        // The start and end dates fill the two placeholders of the left_right string resource, in
        // that order.
        tvStartEndTime.setText(String.format(getString(R.string.left_right), mInfoModel.getStartDate(), mInfoModel.getEndDate()));
        // Uses the same test as the switch above, so the planned transport volume row appears only
        // when the address row does.
        llTransportFl.setVisibility(!mInfoModel.getWLTYPENUM().equals("4") && !mInfoModel.getWLTYPENUM().equals("10") ? View.VISIBLE : View.GONE);
        // Besides the line list, the adapter gets WLTYPENUM and type, so its rows can depend on
        // the record kind.
        lvLineInfo.setAdapter(new NewEngineeringInfoLineAdapter(mInfoModel.getLine(), context, mInfoModel.getWLTYPENUM(), type));
        lvCarInfo.setAdapter(new NewEngineeringInfoCarAdapter(mInfoModel.getCar(), context));
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_new_engineering_info;
    }

    @OnClick({R.id.tv_contacts_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contacts_phone:
                // The number is taken from the text setData put in the view, so it is empty when
                // no model was passed.
                MobileInfoUtil.callPhone(this, tvContactsPhone.getText().toString());
                break;
        }
    }
}
