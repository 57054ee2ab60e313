/*
 * Hosts the audit settings fragment under a custom title bar, with ImmersionBar sizing a
 * placeholder view to the status bar.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.SettingsActivity2Binding
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.AuditSettingFragment

/**
 * Audit-mode settings screen: a title bar above AuditSettingFragment.
 */
class SettingsAuditActivity : AppCompatActivity() {
    private lateinit var binding: SettingsActivity2Binding

    private fun initStateBar() {
        ImmersionBar.with(this).apply {
            // The placeholder takes the status bar's height, so the title bar sits below it.
            statusBarView(binding.viewPlaceholder)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoNavigationBarDarkModeEnable(true)
                .init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar in the layout takes the place of the theme's action bar.
        supportActionBar?.hide()
        binding = SettingsActivity2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow setContentView: it reads binding's views, and binding is lateinit, so
        // reading it earlier throws.
        initStateBar()
        binding.titleBar.run {
            hideRightImg()
            setTitle("设置")
            // The back arrow behaves like the system back button.
            onBackInvoke = { onBackPressed() }
        }
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, AuditSettingFragment())
                .commit()
        }
    }
}
