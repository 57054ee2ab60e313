/*
 * Wraps one TipView, centered at its own size in a RelativeLayout, and plays an entrance animation
 * on the whole container whenever its visibility is set. Each setVisibility call builds and starts
 * a new AnimatorSet, makes the inner TipView visible (which starts that view's own animation) and
 * only then applies the visibility to the container. setText forwards to the TipView.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.bravivex.app.tools.kw.news.infostream.util.visible

class TipParentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mTipView: TipView by lazy { TipView(context) }

    var mAnimSet: AnimatorSet? = null

    /**
     * Builds a 310 ms entrance: alpha 0 to 0.85 over 60 ms, then scaleX 0.85 to 1.0 together with
     * alpha 0.85 to 1.0 over 250 ms. scaleX is zeroed first so the container starts collapsed. Any
     * exception is swallowed by runCatching and leaves mAnimSet unchanged.
     */
    private fun buildAnimatorSet() {
        runCatching {
            scaleX = 0f
            val appearScale: ObjectAnimator =
                ObjectAnimator.ofFloat(this@TipParentLayout, "scaleX", 0.85f, 1.0f)
            appearScale.duration = 250

            val appearAlpha = ObjectAnimator.ofFloat(
                this@TipParentLayout,
                "alpha",
                0f,
                0.85f
            )
            appearAlpha.duration = 60
            appearAlpha.interpolator = AccelerateDecelerateInterpolator()
            val alpha = ObjectAnimator.ofFloat(this@TipParentLayout, "alpha", 0.85f, 1.0f)
            alpha.duration = 250
            val scale = AnimatorSet()
            scale.interpolator = AccelerateDecelerateInterpolator()
            scale.playTogether(appearScale, alpha)
            val appear = AnimatorSet()
            appear.playSequentially(appearAlpha, scale)
            mAnimSet = appear
        }

    }

    init {
        runCatching {
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            params.addRule(CENTER_IN_PARENT)
            addView(mTipView, params)
        }
    }

    /**
     * A set is built and started for every visibility value, but only VISIBLE cancels and drops
     * the previous set first.
     */
    override fun setVisibility(visibility: Int) {
        runCatching {
            if (visibility == VISIBLE) {
                mAnimSet?.cancel()
                mAnimSet = null
            }
            buildAnimatorSet()
            mAnimSet?.start()
            mTipView.visible()
            super.setVisibility(visibility)
        }
    }

    fun setText(text: String) {
        mTipView.text = text
    }


}
