/*
 * Rounds its corners by clipping to an outline set up at construction.
 */
package com.bravivex.app.tools.kw.browser.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout clipped to rounded corners.
 */
class RoundRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    init {
        clipToRoundCorners()
    }
}
