/*
 * Shows the same channel pager as AuditApiFragment, but with no arguments, no settings row and no
 * font-based tab sizing. All wiring happens inside onCreateView. First initTabs links the tab
 * strip to the pager. Then initChannel loads ConfigHelper().getAuditChannels() into mChannels,
 * attaches the adapter and links the tabs again so they show its pages.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravivex.app.tools.kw.databinding.LayoutKbAuditModeBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.ConfigHelper
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.AuditApiPagerAdapter

class KbAuditModeFragment: Fragment() {
    private var binding: LayoutKbAuditModeBinding? = null
    private var mChannels: MutableList<Config.Data> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  LayoutKbAuditModeBinding.inflate(inflater,container,false)
        initTabs()
        initChannel()
        return binding?.root
    }

    private fun initChannel() {
        val sourceChannel = ConfigHelper().getAuditChannels()
        // The list is cleared first so that creating the view again does not stack old entries in
        // it.
        mChannels.clear()
        mChannels.addAll(sourceChannel)
        val pagerAdapter = AuditApiPagerAdapter(
            context,mChannels, childFragmentManager, false
        )
        val viewPager = binding!!.viewPager
        viewPager.offscreenPageLimit = 0
        viewPager.adapter = pagerAdapter
        //关联
        binding!!.tabs.setupWithViewPager(viewPager)
    }

    private fun initTabs(){
        // Returns early if the binding is null, although onCreateView assigns it just before this
        // call.
        val viewPager = binding?.viewPager ?: return
        //关联
        binding!!.tabs.setupWithViewPager(viewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
