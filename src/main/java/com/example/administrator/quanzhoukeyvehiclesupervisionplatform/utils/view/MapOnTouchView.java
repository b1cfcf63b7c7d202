/*
 * Detects a double tap on the AMap map view by inspecting touch-down events before the map handles
 * them. A first down is recorded with its time; a second down within 500 ms and within deviation
 * pixels on both axes is reported to the GetMoveClick listener and consumed, so the map never
 * receives it. All other events pass through unchanged to MapView.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.MapView;

/*

用于处理高德地图的双击
 */

public class MapOnTouchView extends MapView {
    /**
     * Private copy of the first tap's down event, taken with obtain because the system reuses
     * dispatched events once dispatch ends.
     */
    MotionEvent firstDown;
    /**
     * Time of the pending first tap; 0 means none, so the next down always starts a new pair.
     */
    public long time = 0;
    GetMoveClick getMoveClick;
    /**
     * Pixel distance allowed on each axis between the two taps.
     */
    int deviation = 35;
    Context context;

    public GetMoveClick getGetMoveClick() {
        return getMoveClick;
    }

    public void setGetMoveClick(GetMoveClick getMoveClick) {
        this.getMoveClick = getMoveClick;
    }

    public interface GetMoveClick {
        void doubleClick(MotionEvent ev);
    }


    public MapOnTouchView(Context context) {
        super(context);
    }


    public MapOnTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MapOnTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapOnTouchView(Context context, AMapOptions options) {
        super(context, options);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final long currentTimeMillis = System.currentTimeMillis();
            // Timing counts from the first down only, so a second tap at 499 ms qualifies while
            // one at 500 ms starts a new pair.
            if (currentTimeMillis - time < 500) {
                if (firstDown != null && isNearby(this.firstDown, ev)) {
                    // Without a listener the second tap is not consumed and falls through to reset
                    // the time.
                    if (getMoveClick != null) {
                        getMoveClick.doubleClick(ev);
                        time = 0;
                        return true;
                    }
                }
                // A quick tap too far away cancels the pending first tap without becoming a new
                // one; only the following down starts a new pair.
                time = 0;
            } else {
                time = currentTimeMillis;
                if (firstDown != null) {
                    // Frees the previous copy before replacing it.
                    firstDown.recycle();
                }
                this.firstDown = MotionEvent.obtain(ev);

            }

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isNearby(MotionEvent ev1, MotionEvent ev2) {
        // Both gaps must be under 35 px by default, so taps at (100,100) and (130,120) match but
        // (100,100) and (136,100) do not.
        if (Math.abs(ev1.getY() - ev2.getY()) < deviation && Math.abs(ev1.getX() - ev2.getX()) < deviation) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
