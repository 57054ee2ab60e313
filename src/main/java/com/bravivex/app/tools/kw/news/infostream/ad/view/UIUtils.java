/*
 * Two screen-size helpers read from the context's DisplayMetrics, and one helper detaches a view
 * from its parent.
 */
package com.bravivex.app.tools.kw.news.infostream.ad.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen sizes for ad requests, and detaching an ad view before it is added elsewhere.
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels over density: 1080 px at density 3.0 gives 360 dp.
        return metrics.widthPixels / metrics.density;
    }

    public static void removeFromParent(View view) {
        // A null view, or one without a ViewGroup parent, is left as is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
