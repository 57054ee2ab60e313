/*
 * Text view that shows a refresh-count hint: it pops in with scale and fade animations, then
 * slides upward out of view. show() sets VISIBLE, which goes through the overridden setVisibility
 * and starts the built entrance set, and show() also starts its own 500 ms scale from 0. When that
 * scale ends, hide() runs after 100 ms through mHandler. hide() moves the view up by its own
 * height, then sets GONE, clears the text and resets isShowing, so show() calls made before then
 * are ignored.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bravivex.app.tools.kw.R

/**
 * 刷新提示的View
 */
class TipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Current entrance set: replaced by buildAnimatorSet, and cancelled when visibility becomes
     * VISIBLE.
     */
    private var mAnimSet: AnimatorSet? = null

    /**
     * Combines a 450 ms zoom (0.5 to 1.1 in 250 ms, then 1.1 to 1.0 in 200 ms) with a 310 ms fade
     * that runs alongside it, so the whole set lasts 450 ms.
     */
    private fun buildAnimatorSet() {
        runCatching {
            val firstScaleAnim = firstScale()
            val secondScaleAnim = secondScale()
            val zoom = AnimatorSet()
            zoom.playSequentially(firstScaleAnim, secondScaleAnim)
            val alphaAnim = doAlpha()
            val appearAnim = AnimatorSet()
            appearAnim.playTogether(zoom, alphaAnim)
            mAnimSet = appearAnim
        }
    }

    /**
     * 放大到1.1倍
     */
    private fun firstScale(): AnimatorSet {
        val appearScaleX: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.1f)
        val appearScaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.1f)
        appearScaleX.duration = 250
        appearScaleY.duration = 250
        val scale = AnimatorSet()
        scale.interpolator = AccelerateDecelerateInterpolator()
        scale.playTogether(appearScaleX, appearScaleY)
        return scale
    }

    /**
     * 恢复正常
     */
    private fun secondScale(): AnimatorSet {
        val appearScaleX: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.1f, 1.0f)
        val appearScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.1f, 1.0f)
        appearScaleX.duration = 200
        appearScaleY.duration = 200
        val scale = AnimatorSet()
        scale.interpolator = AccelerateDecelerateInterpolator()
        scale.playTogether(appearScaleX, appearScaleY)
        return scale
    }

    /**
     * Fades from 0 to 0.85 in 60 ms, then to full opacity in 250 ms, under one
     * accelerate-decelerate interpolator.
     */
    private fun doAlpha(): AnimatorSet {
        val alphaShow = ObjectAnimator.ofFloat(this, "alpha", 0f, 0.85f)
        alphaShow.duration = 60
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.85f, 1.0f)
        alpha.duration = 250
        val alphaSet = AnimatorSet()
        alphaSet.interpolator = AccelerateDecelerateInterpolator()
        alphaSet.playSequentially(alphaShow, alpha)
        return alphaSet
    }

    /**
     * Text size is read as whole pixels and applied in PX units so it is not converted again. The
     * default text is the refresh-count hint string.
     */
    init {
        runCatching {
            gravity = 4
            setTextColor(ContextCompat.getColor(context, R.color.jryy_info_stream_header_hint))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.jryy_info_stream_hint_view_textsize)
                    .toFloat()
            )
            text = context.resources.getString(R.string.jryy_info_stream_refresh_count_hint)
        }
    }

    /**
     * The super call runs first. Then a new entrance set is built and started for any visibility,
     * including the GONE that hide() sets; only VISIBLE cancels the previous set.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        runCatching {
            if (visibility == VISIBLE) {
                mAnimSet?.cancel()
                mAnimSet = null
            }
            buildAnimatorSet()
            mAnimSet?.start()
        }
    }

    private val mHandler = Handler()
    /**
     * Null or empty content keeps the current text, which hide() has set to an empty string after
     * a previous show.
     */
    fun show(content: String?) {
        if (TextUtils.isEmpty(content)) {
            show()
        } else {
            text = content
            show()
        }
    }

    /**
     * True from show() until hide()'s slide ends.
     */
    private var isShowing = false

    fun show() {
        if (isShowing) {
            return
        }
        isShowing = true
        visibility = VISIBLE
        val set = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.0f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.0f, 1.0f)
        set.duration = 500
        set.play(scaleX).with(scaleY)
        set.start()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Posts hide 100 ms after the scale finishes, on the handler of the thread that
                // created the view.
                mHandler.postDelayed({ hide() }, 100)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun hide() {
        val hide = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1f
        )
        hide.duration = 300
        startAnimation(hide)
        hide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                visibility = GONE
                isShowing = false
                text = ""
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }
}
