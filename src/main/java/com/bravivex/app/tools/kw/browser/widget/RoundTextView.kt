package com.bravivex.app.tools.kw.browser.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * A TextView clipped to rounded corners.
 */
class RoundTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        clipToRoundCorners()
    }
}
