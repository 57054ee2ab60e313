package com.bravivex.app.tools.kw.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.baidu.mobads.sdk.api.ExpressResponse
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.model.loader.BannerAdLoader

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.utils.KLog

class FlashlightActivity : AppCompatActivity() {

    private lateinit var cameraManager: CameraManager
    private lateinit var cameraId: String
    private var isFlashlightOn: Boolean = false
    private lateinit var flashlightButton: TextView

    // 横幅广告
    lateinit var rlBannerAdContainer: RelativeLayout
    private lateinit var ivFlashlight: ImageView

    /**
     * 展示横幅广告
     * @param rlAdContainer ViewGroup 广告容器
     * @param adView View     广告视图
     */
    fun bindBannerView(rlAdContainer: ViewGroup, adView: View) {
        val adParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        )
        rlAdContainer.addView(adView, adParams)
    }

    /**
     * 初始化 横幅广告
     */
    private fun initBannerAd() {

        val bannerAdLoader = BannerAdLoader(this)
        // lifecycleScope cancels this load once the activity is destroyed.
        lifecycleScope.launch {

            val bannerList = bannerAdLoader.loadBaiduExpressAd()
            // Only the first ad is shown; an empty list leaves the container empty.
            if (bannerList.size > 0) {
                val bannerAdData = bannerList[0]
                bannerAdData.render()
                bannerAdData.setAdDislikeListener(object : ExpressResponse.ExpressDislikeListener {

                    override fun onDislikeWindowShow() {

                    }

                    override fun onDislikeItemClick(reason: String?) {
                        // Clears the whole container, not just this ad view.
                        rlBannerAdContainer.removeAllViews()
                    }

                    override fun onDislikeWindowClose() {

                    }
                })

                bindBannerView(rlBannerAdContainer, bannerAdData.expressAdView)
            }
        }
    }

    private fun toggleFlashlight() {
        if (isFlashlightOn) {
            turnOffFlashlight()
        } else {
            turnOnFlashlight()
        }
    }

    private fun turnOffFlashlight() {
        try {
            cameraManager.setTorchMode(cameraId, false)
            // Same rule as turning on: on failure isFlashlightOn keeps its previous value.
            isFlashlightOn = false
            flashlightButton.text = "开启手电筒"
            ivFlashlight.setImageResource(R.drawable.ic_flashlight_off)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun turnOnFlashlight() {
        try {
            cameraManager.setTorchMode(cameraId, true)
            // The flag, label and icon change only after setTorchMode returns, so a
            // CameraAccessException keeps the old state and the next tap retries the same action.
            isFlashlightOn = true
            flashlightButton.text = "关闭手电筒"
            ivFlashlight.setImageResource(R.drawable.ic_flashlight_on)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flashlight)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(R.id.view_placeholder)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init();

        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.tv_back).setOnClickListener {
            finish()
        }
        flashlightButton = findViewById(R.id.flashlightButton)
        ivFlashlight = findViewById(R.id.iv_flashlight)
        rlBannerAdContainer = findViewById(R.id.rl_container)
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager

        val isFlashAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        // Returning here leaves cameraId unset, the button without a click listener and no banner
        // loaded, which is why onStop checks cameraId before touching the torch.
        if (!isFlashAvailable) {
            flashlightButton.isEnabled = false
            return
        }

        // The torch is always driven through the first camera id the system lists; no other id is
        // ever tried.
        cameraId = cameraManager.cameraIdList[0]
        flashlightButton.setOnClickListener { toggleFlashlight() }
        // The key defaults to false, so the banner loads whenever "Audit_mode" was never stored.
        val isAudit = SPUtils.getInstance().getBoolean("Audit_mode", false)
        KLog.i("初始化", "FlashlightActivity 是否审核 = $isAudit")
        if (!isAudit) {
            initBannerAd()
        }
    }

    override fun onStop() {
        // cameraId is only set when the device has a flash
        if (::cameraId.isInitialized) {
            // Runs even when the torch is already off, so every stop ends with the off label and
            // icon.
            turnOffFlashlight();
        }
        super.onStop()
    }

}
