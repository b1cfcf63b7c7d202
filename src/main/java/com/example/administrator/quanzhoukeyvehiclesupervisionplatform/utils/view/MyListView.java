/*
 * List view that measures itself tall enough to show every item, for use inside a scrolling parent
 * where an ordinary list would show only part.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView  extends ListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The top two bits of a MeasureSpec hold the mode, so shifting by 2 gives the largest
        // allowed size; AT_MOST then sizes the list to all its items.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
