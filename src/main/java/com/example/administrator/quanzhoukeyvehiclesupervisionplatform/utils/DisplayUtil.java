package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DisplayUtil {

    /**
     * dp to pixels, rounded: on a density of 2.0, 1 dp gives 2 pixels.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at 1.5 gives 4.5 + 0.5,
        // so 5.
        return (int) (dp * density + 0.5f);
    }
}
