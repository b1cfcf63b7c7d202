/*
 * Opens a screen that hosts a ProjectSeach2Fragment in its fragment_container and hands it the
 * verchid string the caller put in the launching intent. Callers build that intent with
 * getLineSeachActivityIntent; iniUI reads the extra back and, on a fresh start, adds the fragment
 * with the value as its argument.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.ProjectSeach2Fragment;

public class LineSeachActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;

    /**
     * The same key is used twice, for the intent extra and for the fragment's argument bundle, so
     * the fragment reads the value under that name.
     */
    public static final String VERCHID="VERCHID";

    /**
     * Null when the intent carried no such extra; that null is passed on unchanged in the
     * fragment's arguments.
     */
    String verchid;
    public static Intent getLineSeachActivityIntent(Context context, String verchid){
        Intent intent=new Intent(context, LineSeachActivity.class);
        intent.putExtra(VERCHID,verchid);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_line_seach;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.lineseach));
        verchid=getIntent().getStringExtra(VERCHID);
        // On a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) initFragment();
    }

    private void initFragment(){
        Bundle bundle=new Bundle();
        bundle.putString(VERCHID,verchid);
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        ProjectSeach2Fragment projectSeach2Fragment=new ProjectSeach2Fragment();
        projectSeach2Fragment.setArguments(bundle);
        trans.add(R.id.fragment_container, projectSeach2Fragment);
        // commit schedules the add rather than running it at once, so the fragment is not attached
        // yet when iniUI returns.
        trans.commit();
    }
}
