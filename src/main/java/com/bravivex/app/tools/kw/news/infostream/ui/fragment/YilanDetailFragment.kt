/*
 * Inflates the ActivityAuditBinding layout and returns its root; this class fills in neither the
 * pager nor the tabs.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravivex.app.tools.kw.databinding.ActivityAuditBinding

class YilanDetailFragment : Fragment() {
    /**
     * Declared lateinit, so reading it before onCreateView throws.
     */
    private lateinit var binding: ActivityAuditBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = ActivityAuditBinding.inflate(inflater,container,false)
        return binding.root
    }
}
