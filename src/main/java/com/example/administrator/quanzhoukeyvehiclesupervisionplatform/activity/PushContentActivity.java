/*
 * Shows the title and content of one push announcement, passed as a serializable PushInfo extra.
 * iniUI fills the two text views, and iniData sets the ISALLREAD preference to true.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.PushInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;

public class PushContentActivity extends BaseActivity {
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.content)
    TextView content;
    PushInfo pushInfo;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // The extra key comes from a string resource; if the extra is missing, pushInfo is null and
        // the setText calls below throw.
        pushInfo = (PushInfo) this.getIntent().getSerializableExtra(getString(R.string.pushnfo));
        this.setTitle(getString(R.string.detailsoftheannouncement));
        title2.setText(pushInfo.getTitle());
        content.setText(pushInfo.getContent());
    }

    /**
     * Marks every announcement as read each time this screen runs iniData, whether or not it was
     * unread.
     */
    @Override
    protected void iniData() {
        super.iniData();
        SharedPreferencesUtils.setParam(this.context, Config.ISALLREAD, true);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_push_content;
    }
}
