/*
 * Keeps a ViewPager and a RadioGroup in step: selecting a page checks the radio child at the same
 * index, and checking a radio button moves the pager to that button's index. Pages and group
 * children must match one-to-one by position. The constructor resets the pager to page 0 and
 * attaches both listeners at once.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

public class FragmentWithViewPageUtils {
    ViewPager viewPager;
    RadioGroup radioGroup;

    public FragmentWithViewPageUtils(ViewPager viewPager, RadioGroup radioGroup) {
        this.viewPager = viewPager;
        this.radioGroup = radioGroup;
        init();
    }

    private void init() {
        viewPager.setCurrentItem(0);
        radioGroup.setOnCheckedChangeListener(new myCheckChangeListener());
        viewPager.addOnPageChangeListener(new myOnPageChangeListener());
    }

    private class myOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Assumes the group has a child for every page index; getChildAt returns null for an
            // index past the last child.
            radioGroup.check(radioGroup.getChildAt(position).getId());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class myCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps the checked id back to its child index. If no child has that id, the pager
            // stays where it is. When check is called from onPageSelected, this runs again but
            // sets the page already shown.
            for (int i = 0, j = radioGroup.getChildCount(); i < j; i++) {
                if (radioGroup.getChildAt(i).getId() == checkedId) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }
}
