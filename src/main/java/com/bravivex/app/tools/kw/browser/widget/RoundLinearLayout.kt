/*
 * Rounds its corners by clipping to an outline set up at construction.
 */
package com.bravivex.app.tools.kw.browser.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout clipped to rounded corners.
 */
class RoundLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        clipToRoundCorners()
    }
}
