package com.bravivex.app.tools.kw.browser.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The home's collapsing title bar.
 */
class XCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) : CollapsingToolbarLayout(context, attrs)
