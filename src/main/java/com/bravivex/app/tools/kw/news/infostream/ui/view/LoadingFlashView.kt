package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import com.bravivex.app.tools.kw.databinding.LoadingFlashViewBinding

/**
 * The feed's first-load placeholder: grey item shapes that flash while the first page loads.
 */
class LoadingFlashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LoadingFlashViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun startFlash() {
        val flash = AlphaAnimation(1f, 0.4f).apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        binding.root.startAnimation(flash)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) startFlash()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView !== this) return
        if (visibility == View.VISIBLE) startFlash() else binding.root.clearAnimation()
    }

    override fun onDetachedFromWindow() {
        binding.root.clearAnimation()
        super.onDetachedFromWindow()
    }
}
