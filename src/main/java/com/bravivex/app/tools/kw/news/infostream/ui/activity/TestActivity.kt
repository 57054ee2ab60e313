/*
 * Shows the device token saved in preferences and copies it to the clipboard when the user taps
 * it. onCreate inflates the binding before calling initStateBar and initData, and that order is
 * required because both read the lateinit binding, which throws if read before it is assigned. The
 * title bar's back action is routed to onBackPressed.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.ActivityTestBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import me.goldze.mvvmhabit.utils.KLog

class TestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTestBinding
    private fun initData() {

        // A missing key gives an empty string, so the text view is left blank instead of failing.
        val deviceToken = SPUtils.getInstance().getString("deviceToken", "")
        KLog.i("deviceToken = $deviceToken")
        binding.tvUmengDeviceToken.text = deviceToken

        binding.tvUmengDeviceToken.setOnClickListener {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever text the view shows at tap time, which is the token set above.
            val clipData = ClipData.newPlainText("label", binding.tvUmengDeviceToken.text)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initStateBar() {
        ImmersionBar.with(this).apply {
            statusBarView(binding.viewPlaceholder)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .autoNavigationBarDarkModeEnable(true)
                    .init()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden because the layout brings its own title bar, configured below.
        supportActionBar?.hide()
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initStateBar()
        binding.titleBar.run {
            hideRightImg()
            setTitle("")
            onBackInvoke = { onBackPressed() }
        }
        initData()
    }
}
