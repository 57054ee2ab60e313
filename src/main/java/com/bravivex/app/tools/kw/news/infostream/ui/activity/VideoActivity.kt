/*
 * Plays one video, given by the "url" intent extra, in fullscreen and starts it at once. The
 * activity closes on back, on leaving fullscreen, or when playback completes. onCreate must call
 * initTheme before initData, because initTheme assigns mJzVideo; in the reverse order every safe
 * call in initData would do nothing. The shared DetailActiveManager is fed the activity's create,
 * pause and resume events, and onPause also releases all players.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.os.Bundle
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import cn.jzvd.Jzvd
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.ui.view.video.StateListeningJzvdStd
import com.bravivex.app.tools.kw.news.infostream.util.UiThreadUtil

@Keep
class VideoActivity : AppCompatActivity() {

    var mJzVideo: StateListeningJzvdStd? = null

    /**
     * Taken from Constants at construction, so this activity shares that one manager object with
     * any other code reading the same field.
     */
    var mDetailActiveManager: DetailActiveManager = Constants.mDetailActiveManager

    @Keep
    private fun initData() {
        // A missing extra gives null, which is passed to setUp as is.
        val url = intent.getStringExtra("url")
        mJzVideo?.setUp(url, "")
        mJzVideo?.fullscreenButton?.performClick()
        // The start click is posted with zero delay instead of running inline, so it runs after
        // the fullscreen click above.
        UiThreadUtil.getInstance()?.postUiDelayed({
            mJzVideo?.startButton?.performClick()
        }, 0)
        mJzVideo?.backButton?.setOnClickListener {
            finish()
        }
        // Leaving fullscreen closes the activity
        mJzVideo?.fullscreenButton?.setOnClickListener {
            // This replaces the button's own handler, so in fullscreen a tap ends the activity
            // rather than returning to the inline player.
            if (mJzVideo?.screen == Jzvd.SCREEN_FULLSCREEN) {
                finish()
            }
        }
    }

    @Keep
    private fun initTheme() {
        val placeholder = findViewById<View>(R.id.view_placeholder)
        mJzVideo = findViewById(R.id.jz_video)

        mJzVideo?.setVideoStateChangeListener(object : StateListeningJzvdStd.IVideoStateChangeListener {
            override fun onStatePause() {}

            override fun onStatePlaying() {}

            override fun onStateNormal() {}

            override fun onCompletion() {
                finish()
            }
        })

        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarView(placeholder)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
            init()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)


        initTheme()
        initData()

        // Passes null as the first argument, with the channel from AppChannel.
        mDetailActiveManager.onCreate(null, AppChannel.getChannel())
    }

    @Keep
    override fun onPause() {
        super.onPause()
        // Stops and frees every player, so a paused video does not keep playing in the background.
        Jzvd.releaseAllVideos()
        mDetailActiveManager.onPause()
    }

    @Keep
    override fun onResume() {
        super.onResume()
        mDetailActiveManager.onResume()
    }

}
