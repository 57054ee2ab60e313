/*
 * Hosts one InfoStreamPager view and passes the fragment lifecycle, back presses and the
 * return-to-top refresh on to it. newInstance packs a TabParams into five arguments. onCreateView
 * reads them back with defaults, destroys any previous pager, inflates a new one, configures it,
 * calls its onCreate and returns it as the fragment's view. After that, onResume, onPause, onStop
 * and onDestroy forward to the pager, and onPause also releases all player videos.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.model.entity.TabParams
import com.bravivex.app.tools.kw.news.infostream.ui.view.InfoStreamPager

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
private const val ARG_PARAM4 = "param4"
private const val ARG_PARAM5 = "param5"

/**
 * 信息流Fragment
 */
@Keep
class MainFragment : Fragment(), IReturnTopRefresh {
    var mInfoStreamPager: InfoStreamPager? = null
    var mIsGradient = false
    var mIsShowSetting = true
    var mIsImgBg = false

    @Keep
    private fun inflatePagerView(): InfoStreamPager? {
        val infoStreamContainer = View
            .inflate(context, R.layout.layout_info_stream_container_image, null) as InfoStreamPager
        mInfoStreamPager = infoStreamContainer
        return infoStreamContainer
    }

    @Keep
    fun onBackPressed(realExit: Boolean): Boolean {
        return if (Jzvd.backPress()) {
            false
        } else {
            mInfoStreamPager?.onBackPressed(realExit) ?: return true
        }
    }

    companion object {
        const val TAG = "MainFragment"

        @Keep
        fun newInstance(params: TabParams): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, params.channel)
            args.putBoolean(ARG_PARAM2, params.userPlayer)
            args.putBoolean(ARG_PARAM3, params.gradient)
            args.putBoolean(ARG_PARAM4, params.showSetting)
            args.putBoolean(ARG_PARAM5, params.isImgBg)
            fragment.arguments = args
            return fragment
        }
    }

    @Keep
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val channel = arguments?.getString(ARG_PARAM1)
        // Each flag falls back to its default both when the arguments are missing and when the key
        // is absent; showSetting defaults to true and the others to false.
        val userPlayer = arguments?.getBoolean(ARG_PARAM2, false) ?: false
        mIsGradient = arguments?.getBoolean(ARG_PARAM3, false) ?: false
        mIsShowSetting = arguments?.getBoolean(ARG_PARAM4, true) ?: true
        mIsImgBg = arguments?.getBoolean(ARG_PARAM5, false) ?: false

        // When the view is created again, mInfoStreamPager still points at the previous pager,
        // which would otherwise stay alive.
        mInfoStreamPager?.onDestroy()
        val infoStreamContainer = inflatePagerView()
        infoStreamContainer?.defaultChannels = channel
        infoStreamContainer?.isUsePlayer = userPlayer
        infoStreamContainer?.isGradient = mIsGradient
        infoStreamContainer?.mIsImgBg = mIsImgBg
        infoStreamContainer?.isShowSetting = mIsShowSetting
        infoStreamContainer?.onCreate()
        // Marks the player's Wi-Fi tip dialog as already shown.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true
        return infoStreamContainer
    }

    @Keep
    override fun onDestroy() {
        super.onDestroy()
        mInfoStreamPager?.onDestroy()
    }

    @Keep
    override fun onPause() {
        super.onPause()
        // Stops every player video when the fragment leaves the foreground, before the pager is
        // paused.
        Jzvd.releaseAllVideos()
        mInfoStreamPager?.onPause()
    }

    @Keep
    override fun onResume() {
        super.onResume()
        mInfoStreamPager?.onShow()
    }

    override fun onReturnTopRefresh() {
        mInfoStreamPager?.onReturnTopRefresh()
    }

    @Keep
    override fun onStop() {
        super.onStop()
        mInfoStreamPager?.onStop()
    }

}
