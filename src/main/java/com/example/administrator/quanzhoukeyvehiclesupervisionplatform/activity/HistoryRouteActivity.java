/*
 * Hosts a HistoryRouteFragment. The plate travels from the intent built by
 * getHistoryRouteActivityIntent into the fragment's arguments under the same ARG_PARAM key. The
 * fragment is added to fragment_container only on a fresh start.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.HistoryRouteFragment;

/**
 * 历史轨迹：承载 HistoryRouteFragment，车牌号作为其 ARG_PARAM 参数传入。
 */
public class HistoryRouteActivity extends BaseActivity {

    /**
     * Stores the plate under HistoryRouteFragment.ARG_PARAM, the key iniUI reads back. A null
     * plate is stored as null and reaches the fragment as null.
     */
    public static Intent getHistoryRouteActivityIntent(String cph, Context context) {
        Intent intent = new Intent(context, HistoryRouteActivity.class);
        intent.putExtra(HistoryRouteFragment.ARG_PARAM, cph);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_history_route;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.historicalaccount));
        // On a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // Copies the plate from the intent into a new Bundle, because a fragment gets its data
            // through setArguments rather than through the activity's intent.
            bundle.putString(HistoryRouteFragment.ARG_PARAM, getIntent().getStringExtra(HistoryRouteFragment.ARG_PARAM));
            HistoryRouteFragment historyRouteFragment = new HistoryRouteFragment();
            historyRouteFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, historyRouteFragment).commit();
        }
    }
}
