/*
 * Converts density-independent pixels to pixels for the screen of a context.
 */
package com.lanvodor.common.util;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {

    public static int dpToPx(int dp, Context context) {
        // Truncated to whole pixels, as TextListAdapter's own helper is by its caller.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
