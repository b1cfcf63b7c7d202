/*
 * Shows a list of image paths or URLs in a swipeable pager, starting at a chosen index, with a
 * CircleIndicator and multi-touch on each page. getImageActivityIntent stores the list under
 * R.string.arrayimage and the index under INDEX. iniData reads both, installs SamplePagerAdapter,
 * links the indicator and then moves to the index. Each page is a new ImageView loaded through
 * LoaderManager and removed when the pager destroys it.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.MulitPointTouchListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.load.LoaderManager;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class ImageActivity extends BaseActivity {

    ArrayList<String> srcs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    private static String INDEX="INDEX";

    /**
     * The ArrayList goes in as a Serializable extra and is read back with getSerializableExtra.
     */
    public static Intent getImageActivityIntent(Context context, ArrayList<String> srcs,int index){
        Intent intent=new Intent(context,ImageActivity.class);
        intent.putExtra(context.getString(R.string.arrayimage),srcs);
        intent.putExtra(INDEX,index);
        return intent;
    }
    /**
     * Opens at the first image.
     */
    public static Intent getImageActivityIntent(Context context, ArrayList<String> srcs){
        return getImageActivityIntent(context, srcs,0);
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Transparent background and a hidden base title bar.
        getBaseView().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        base_tobat.setVisibility(View.GONE);
    }

    @Override
    protected void iniData() {
        // Without this extra, srcs is null and getCount throws. The intent should come from
        // getImageActivityIntent.
        srcs= (ArrayList<String>) getIntent().getSerializableExtra(getString(R.string.arrayimage));
        int index = getIntent().getIntExtra(INDEX,0);
        viewPager.setAdapter(new SamplePagerAdapter());
        // The indicator is linked after the adapter is set, so it can read the page count.
        indicator.setViewPager(viewPager);
        // ViewPager clamps the index to the page range, so index 5 with three images shows the
        // last one.
        viewPager.setCurrentItem(index);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_image;
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return srcs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own ImageView, so a plain identity check is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new ImageView is built for every page shown; destroyed pages are not reused.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(imageView);
            imageView.setOnTouchListener(new MulitPointTouchListener(imageView));
            LoaderManager.getLoader().loadImage(imageView, srcs.get(position), null);
            return imageView;
        }

    }
}
