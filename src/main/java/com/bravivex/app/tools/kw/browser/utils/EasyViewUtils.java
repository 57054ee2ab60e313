package com.bravivex.app.tools.kw.browser.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * View size helpers.
 */
public class EasyViewUtils {

    private EasyViewUtils() {
    }

    /**
     * Converts dp to pixels with the display density of the context.
     */
    public static float dp2px(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
