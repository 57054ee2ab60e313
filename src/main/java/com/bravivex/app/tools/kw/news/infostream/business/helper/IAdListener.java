/*
 * Callback interface receiving a Context and an isBdAd flag from callers.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper;

import android.content.Context;

public interface IAdListener {
    void onBdAdChange(Context context, boolean isBdAd);
}
