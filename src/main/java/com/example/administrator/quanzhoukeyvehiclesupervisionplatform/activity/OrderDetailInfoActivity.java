/*
 * Shows the order detail screen by supplying only its layout resource to BaseActivity.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class OrderDetailInfoActivity extends BaseActivity {

    @Override
    int getlayoutId() {
        return R.layout.activity_order_detail_info;
    }
}
