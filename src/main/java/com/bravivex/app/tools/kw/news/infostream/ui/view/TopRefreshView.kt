/*
 * A refresh prompt bar that inflates its own layout and fades in or out over 120 ms with a
 * decelerating curve.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravivex.app.tools.kw.R

class TopRefreshView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    initView(context)
  }


  private fun initView(context: Context) {
    LayoutInflater.from(context).inflate(R.layout.top_refresh_layout, this, true)
  }

  fun dismissAlphaAnim() {
    this.animate()
      .alpha(0f)
      .setInterpolator(DecelerateInterpolator())
      .setDuration(120)
      .start()
    // Set at once rather than when the fade ends, so the fading bar stops taking clicks right
    // away; visibility is untouched, so the bar still keeps its space in the layout.
    isClickable = false
  }

  fun showAlphaAnim() {
    this.animate()
      .alpha(1f)
      .setInterpolator(DecelerateInterpolator())
      .setDuration(120)
      .start()
    isClickable = true
  }
}
