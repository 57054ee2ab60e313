/*
 * Shows a tab strip over a pager of channels from ConfigHelper().getAuditChannels(), with a
 * settings row in the title that can be hidden. newInstance stores one flag in the arguments, and
 * onCreateView inflates the binding and hides the settings row when that flag is false.
 * onViewCreated then sizes the tabs from the saved font setting and fills the pager. The binding
 * only exists between onCreateView and onDestroyView, and both init methods use it with !!, so
 * they must run inside that window.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.ActivityAuditBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.ConfigHelper
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.ui.activity.SettingsAuditActivity
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.AuditApiPagerAdapter
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.ViewUtils

/**
 * Argument key for the settings-visibility flag; newInstance writes it and onCreateView reads it.
 */
private const val ARG_PARAM1 = "param1"

class AuditApiFragment : Fragment() {
    /**
     * The same list object is handed to the pager adapter, and initChannel clears and refills it
     * on each call so entries from an earlier view do not pile up.
     */
    private var mChannels: MutableList<Config.Data> = ArrayList()
    private var binding: ActivityAuditBinding? = null

    private fun initChannel() {
        val sourceChannel = ConfigHelper().getAuditChannels()
        mChannels.clear()
        mChannels.addAll(sourceChannel)
        val pagerAdapter = AuditApiPagerAdapter(
            requireContext(),mChannels, childFragmentManager, false
        )
        val viewPager = binding!!.viewPager
        viewPager.offscreenPageLimit = 0
        viewPager.adapter = pagerAdapter
        //关联
        val indicators = binding!!.tabs
        indicators.setTabRippleColorResource(R.color.white)
        // This call comes after the adapter is set, so the tabs are built from the adapter's
        // pages; the earlier call in intTabLayout ran before any adapter existed.
        indicators.setupWithViewPager(viewPager)
    }

    private fun intTabLayout() {
        val viewPager = binding?.viewPager
        //关联
        val indicators = binding!!.tabs
        indicators.setupWithViewPager(viewPager)
        val fontScaleF =
            FontSettingUtil.getFontScaleF(SPUtils.getInstance().getString("fontsize"))
        val infoStreamFontLv = FontSettingUtil.getInfoStreamFontLv(fontScaleF)

        val layoutParams = indicators.layoutParams
        // Height grows 4 dp for each font level above 1: level 1 gives 32 dp, and level 3 gives 32
        // + 2*4 = 40 dp.
        layoutParams.height = ViewUtils.dp2px(indicators.context, 32 + (infoStreamFontLv - 1) * 4)
        indicators.layoutParams = layoutParams
        binding?.llTitleSetting?.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "setting_click")
            val intent = Intent(requireContext(), SettingsAuditActivity::class.java)
            startActivity(intent)
        }
    }


    companion object {
        const val TAG = "MainFragment"
        @Keep
        fun newInstance(isShowSetting: Boolean): AuditApiFragment {
            val fragment = AuditApiFragment()
            val args = Bundle()
            args.putBoolean(ARG_PARAM1, isShowSetting)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityAuditBinding.inflate(inflater,container,false)
        // If the arguments or the key are missing, this falls back to true, so the settings row
        // stays visible unless false was passed.
        val isShowSetting = arguments?.getBoolean(ARG_PARAM1, true) ?: true
        if(!isShowSetting) {
            binding?.llTitleSetting?.gone()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the tab strip is sized and linked first, and then initChannel
        // supplies the adapter.
        intTabLayout()
        initChannel()
    }

}
