package com.zensara.overtime.util;

import android.content.Context;

/**
 * Converts dp to pixels for the screen's density.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
