/*
 * Stacks a cover image over a VideoView in one list row. setVideoConfig resets the view for a new
 * item and loads the cover and the video address, and taps go to togglePlay, which starts, pauses
 * or resumes. The media player's callbacks show the cover again on completion or error and hide it
 * when the first frame renders. mStarted records whether playback has begun since the last reset,
 * and each change goes to the listener if one is set.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide

/**
 * Plays the video of a content-SDK video ad in its list row: the cover first, the video from a
 * tap on, a further tap pauses or resumes. The state changes go to a CpuVideoStatusListener.
 */
class CpuVideoViews @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CpuVideoStatusListener {
        fun playCompletion()
        fun playError()
        fun playPause()
        fun playRenderingStart()
        fun playResume()
    }

    private val videoView = VideoView(context)
    private val coverView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var mListener: CpuVideoStatusListener? = null
    private var mStarted = false

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // Added second, so the cover draws above the video until rendering starts.
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoView.setOnCompletionListener {
            mStarted = false
            coverView.visibility = VISIBLE
            mListener?.playCompletion()
        }
        videoView.setOnErrorListener { _, _, _ ->
            mStarted = false
            coverView.visibility = VISIBLE
            mListener?.playError()
            // Returning true marks the error handled, so VideoView shows no error dialog and does
            // not call the completion listener.
            true
        }
        videoView.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                coverView.visibility = GONE
                mListener?.playRenderingStart()
            }
            // False leaves other info events to VideoView's own handling.
            false
        }
        setOnClickListener { togglePlay() }
    }

    fun setVideoConfig(cpuData: IBasicCPUData) {
        mStarted = false
        // A recycled row may still be playing the previous item's video.
        videoView.stopPlayback()
        coverView.visibility = VISIBLE
        // An empty thumbUrl falls back to the image.
        val cover = cpuData.thumbUrl.ifEmpty { cpuData.image }
        if (cover.isNullOrEmpty()) coverView.setImageDrawable(null) else Glide.with(context).load(cover).into(coverView)
        if (!cpuData.vUrl.isNullOrEmpty()) videoView.setVideoURI(Uri.parse(cpuData.vUrl))
    }

    fun setCpuVideoStatusListener(listener: CpuVideoStatusListener) {
        mListener = listener
    }

    private fun togglePlay() {
        when {
            !mStarted -> {
                // The first tap after a reset only starts playback; the listener hears nothing
                // until rendering starts.
                mStarted = true
                videoView.start()
            }
            videoView.isPlaying -> {
                videoView.pause()
                mListener?.playPause()
            }
            else -> {
                videoView.start()
                mListener?.playResume()
            }
        }
    }

    override fun onDetachedFromWindow() {
        videoView.stopPlayback()
        mStarted = false
        super.onDetachedFromWindow()
    }
}
