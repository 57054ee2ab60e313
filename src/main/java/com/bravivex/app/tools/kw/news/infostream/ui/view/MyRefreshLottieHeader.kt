package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.LoadingLottieBinding
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import com.scwang.smartrefresh.layout.api.RefreshHeader

/**
 * Pull-to-refresh header of the audit lists (loading_lottie): a hint text while pulling, a
 * progress bar while refreshing, and the result text when the refresh ends.
 */
class MyRefreshLottieHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshHeader {

    private val binding = LoadingLottieBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        // No animation file is bundled, so the progress bar stands for the animation.
        binding.animationView.gone()
        binding.headerProgressbar.gone()
        binding.headerText.setText(R.string.jryy_info_stream_pull_to_refresh)
    }

    override fun getView(): View = this

    override fun onPullingDown(percent: Float) {
        binding.headerProgressbar.gone()
        binding.headerText.setText(
            if (percent >= 1f) R.string.jryy_info_stream_release_to_refresh
            else R.string.jryy_info_stream_pull_to_refresh
        )
    }

    override fun onRefreshing() {
        binding.headerProgressbar.visible()
        binding.headerText.setText(R.string.jryy_info_stream_refreshing)
    }

    override fun onFinish(success: Boolean) {
        binding.headerProgressbar.gone()
        binding.headerText.setText(
            if (success) R.string.jryy_info_stream_refresh_count_hint
            else R.string.jryy_info_stream_no_network
        )
    }
}
