/*
 * Builds the logged-in home screen from six fragment pages in a ViewPager, linked to the bottom
 * RadioGroup by FragmentWithViewPageUtils. The fragments are created once in iniUI, and the
 * FragmentPagerAdapter hands out those same instances by index. onClick sends the title bar's left
 * icon to HistoryPushctivity and its right icon to SettingActivity.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.EarlyFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.IntelligentResidueCar2Fragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.IntelligentResidueCarFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.MainFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.ProjectSeachFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.RouteSubmtiFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.FragmentWithViewPageUtils;

/**
 * 登录后的首页：六个页面放在 ViewPager 中，底部 RadioGroup 每页一个按钮。
 * 标题栏同 MainActivity：左侧通知图标打开推送历史，右侧设置图标打开设置。
 */
public class HomeActivity extends BaseActivity {

    @Override
    int getlayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.maintitle));
        // img_back keeps its back-button id but shows the notice icon; onClick below maps that id
        // to the push history screen.
        img_back.setImageDrawable(getResources().getDrawable(R.drawable.notice_icon));
        right_iv.setImageDrawable(getResources().getDrawable(R.drawable.setting));
        right_title.setVisibility(View.GONE);
        // Registers this activity as the right icon's listener, so onClick receives the right_iv
        // id.
        right_iv.setOnClickListener(this);

        // Page index n shows fragments[n]; for example, index 4 is ProjectSeachFragment.
        final Fragment[] fragments = {new MainFragment(), new EarlyFragment(), new IntelligentResidueCarFragment(),
                new IntelligentResidueCar2Fragment(), new ProjectSeachFragment(), new RouteSubmtiFragment()};
        ViewPager viewPager = findViewById(R.id.home_viewpager);
        // BaseFragment keeps its view and runs iniUI again on each new view creation, so every page
        // stays alive instead of being torn down and rebuilt.
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance instead of creating one. FragmentPagerAdapter
                // calls getItem only when it has no fragment at that position, so these are the
                // instances in use.
                return fragments[position];
            }

            @Override
            public int getCount() {
                // Six pages make the offscreen limit above 5, so every page other than the current
                // one stays attached.
                return fragments.length;
            }
        });
        // The helper is built only for its side effect; no reference to it is kept.
        new FragmentWithViewPageUtils(viewPager, findViewById(R.id.home_radiogroup));
    }

    @Override
    public void onClick(View view) {
        // Ids other than these two are ignored here. SettingActivity and TerminalSearchActivity,
        // by contrast, pass them on to super.onClick.
        if (view.getId() == R.id.img_back) {
            startActivity(HistoryPushctivity.class, null);
        } else if (view.getId() == R.id.right_iv) {
            startActivity(SettingActivity.class, null);
        }
    }
}
