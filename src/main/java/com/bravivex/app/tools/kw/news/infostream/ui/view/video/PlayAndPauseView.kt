package com.bravivex.app.tools.kw.news.infostream.ui.view.video

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The player's play/pause button: each tap switches between the play and the pause icon.
 */
class PlayAndPauseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mPlaying = false

    init {
        showState()
        setOnClickListener {
            mPlaying = !mPlaying
            showState()
        }
    }

    private fun showState() {
        setImageResource(if (mPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }
}
