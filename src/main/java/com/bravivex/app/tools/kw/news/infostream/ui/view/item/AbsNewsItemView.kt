/*
 * Base item view that tracks display state through the IDisplayStatus calls: show marks it resumed
 * and records whether it is in the foreground, and hide clears both flags. Subclasses must supply
 * onBackPressed and the top-refresh behaviour.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.item

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.bravivex.app.tools.kw.news.infostream.ui.fragment.IReturnTopRefresh

abstract class AbsNewsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val channel: NewChannel,
) : RelativeLayout(context, attrs, defStyleAttr), IDisplayStatus,
    IReturnTopRefresh {

    /**
     * True only between a show call and the next hide.
     */
    var mIsResume = false
    var mIsForeground = false

    override fun hide() {
        mIsForeground = false
        mIsResume = false
    }

    override fun show(foreground: Boolean) {
        mIsForeground = foreground
        mIsResume = true
    }

}
