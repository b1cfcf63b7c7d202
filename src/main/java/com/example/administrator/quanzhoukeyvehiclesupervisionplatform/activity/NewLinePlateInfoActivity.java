/*
 * Shows one line plate record passed in through the launching Intent. getIntent stores the model,
 * a pid and a type under "data", "pid" and "type", and iniUI reads them back. setData runs only
 * when a model arrived; it fills the header views and gives the TIMES list to a line adapter.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.NewLinePlateInfoLineAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LinePlateInfoModel;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;

public class NewLinePlateInfoActivity extends BaseActivity {
    @BindView(R.id.tv_cph)
    TextView tvCph;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_roach_type)
    TextView tvRoachType;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lv_line_info)
    MyListView lvLineInfo;

    /**
     * Null when the "data" extra is missing, in which case the views keep their layout contents.
     */
    private LinePlateInfoModel mInfoModel;
    private String pid;
    private String type;

    /**
     * The keys used here must match the ones read in iniUI.
     */
    public static Intent getIntent(Context context, LinePlateInfoModel model, String pid, String type) {
        Intent in = new Intent(context, NewLinePlateInfoActivity.class);
        in.putExtra("data", model);
        in.putExtra("pid", pid);
        in.putExtra("type", type);
        return in;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_new_line_plate_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线牌信息");
        mInfoModel = (LinePlateInfoModel) getIntent().getSerializableExtra("data");
        pid = getIntent().getStringExtra("pid");
        type = getIntent().getStringExtra("type");
        if (mInfoModel != null) {
            setData();
        }
    }

    private void setData() {
        // When SVNUM is null or empty only CPH is shown; otherwise CPH and SVNUM fill the
        // cph_zbh_driver string resource.
        tvCph.setText(TextUtils.isEmpty(mInfoModel.getSVNUM()) ? mInfoModel.getCPH() : String.format(context.getString(R.string.cph_zbh_driver), mInfoModel.getCPH(), mInfoModel.getSVNUM(), ""));
        tvProjectName.setText(mInfoModel.getTITLE());
        tvCompanyName.setText(mInfoModel.getCOMPANYNAME());
        tvRoachType.setText(mInfoModel.getWLTYPE());
        tvStartTime.setText(mInfoModel.getSTARTDTIME());
        tvEndTime.setText(mInfoModel.getENDDTIME());
        // The adapter also receives FILEID, WLTYPENUM and the type extra along with the TIMES
        // list.
        lvLineInfo.setAdapter(new NewLinePlateInfoLineAdapter(mInfoModel.getTIMES(), context,mInfoModel.getFILEID(), mInfoModel.getWLTYPENUM(),type));
    }
}
