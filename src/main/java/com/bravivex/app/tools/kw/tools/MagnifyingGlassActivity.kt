/*
 * Shows the rear camera as a live magnifier, with zoom from a seek bar, a torch toggle and an
 * optional banner ad. onCreate binds views and listeners, and loads the ad only when the stored
 * "Audit_mode" flag is false. onStart either starts the camera or asks for the camera permission,
 * and a grant in onRequestPermissionsResult also starts it. startCamera binds the preview
 * asynchronously, and only then fills camera and cameraControl and wires the torch button. Until
 * that happens, zoom calls do nothing because they go through null-safe calls on those fields, and
 * every zoom value is derived from the camera's reported maximum ratio.
 */
package com.bravivex.app.tools.kw.tools

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.baidu.mobads.sdk.api.ExpressResponse
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.model.loader.BannerAdLoader
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.KLog

class MagnifyingGlassActivity : AppCompatActivity() {

    private lateinit var previewView: PreviewView
    private lateinit var flashlightButton: ImageView
    private lateinit var tvFlashlight: TextView
    private lateinit var cardPermissionTip: View
    private lateinit var ivBack: View
    private lateinit var tvBack: View
    private lateinit var seekbar: SeekBar

    lateinit var rlBannerAdContainer: RelativeLayout
    /**
     * Index into zoomLevels, kept within 0..4 by increaseZoomLevel and decreaseZoomLevel.
     */
    private var currentZoomLevel = 0
    /**
     * Set only inside the startCamera listener once the preview is bound, so it stays null before
     * the camera provider is ready.
     */
    private var camera: Camera? = null
    private var cameraControl: CameraControl? = null

    /**
     * Read on each use. If camera is still null at that moment, 1 is returned, and the seek bar
     * and zoomLevels get no zoom range.
     */
    private val maxZoomRatio: Float
        get() = camera?.cameraInfo?.zoomState?.value?.maxZoomRatio ?: 1f
    // 缩放级别数组，包含最小等级和最大等级
    private val zoomLevels: Array<Float>
        get() = Array(5) {
            // With a maximum ratio of 10, the step (10 - 1) / 5 = 1.8 gives the levels 1, 2.8,
            // 4.6, 6.4 and 10.
            when (it) {
                0 -> 1f
                4 -> maxZoomRatio
                else -> {
                    1f + (maxZoomRatio - 1) / 5 * it
                }
            }
        }

    companion object {
        /**
         * Matched in onRequestPermissionsResult so that only this request's result starts the
         * camera.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magifying_glass2)

        ImmersionBar.with(this)
            .statusBarDarkFont(true) .statusBarView(R.id.view_placeholder)
            .navigationBarColor(R.color.color_313131) .autoNavigationBarDarkModeEnable(true)
            .init()

        previewView = findViewById(R.id.previewView)
        flashlightButton = findViewById(R.id.flashlightButton)
        cardPermissionTip = findViewById(R.id.card_permission_tip)
        tvFlashlight = findViewById(R.id.tv_flashlight)
        ivBack = findViewById(R.id.iv_back)
        tvBack = findViewById(R.id.tv_back)
        seekbar = findViewById(R.id.seekbar)
        rlBannerAdContainer = findViewById(R.id.rl_container)

        setSmallerClickListener()
        setBiggerClickListener()
        setFinishClickListener()
        setViewClickListener()
        setClickPermissionListener()
        val isAudit = SPUtils.getInstance().getBoolean("Audit_mode", false)
        KLog.i("初始化", "MagnifyingGlassActivity 是否审核 = $isAudit")
        // In audit mode no ad is requested, and the banner container stays empty.
        if (!isAudit) {
            // 加载 并展示 广告
            initBannerAd()
        }
    }

    /**
     * The load runs in lifecycleScope, so it is cancelled when the activity is destroyed. Only the
     * first returned response is rendered, and an empty list leaves the container empty. Choosing
     * any dislike option removes the banner views.
     */
    private fun initBannerAd() {
        val adLoader = BannerAdLoader(this@MagnifyingGlassActivity)
        lifecycleScope.launch {
            val nativeExpressAdDataList = adLoader.loadBaiduExpressAd()
            if (nativeExpressAdDataList.size > 0) {
                val nativeExpressAdData = nativeExpressAdDataList[0]
                nativeExpressAdData.render()
                nativeExpressAdData.adDislikeListener = object : ExpressResponse.ExpressDislikeListener {
                    override fun onDislikeWindowShow() {}
                    override fun onDislikeItemClick(s: String) { rlBannerAdContainer.removeAllViews() }
                    override fun onDislikeWindowClose() {}
                }
                bindBannerView(rlBannerAdContainer, nativeExpressAdData.expressAdView)
            }
        }
    }

    internal fun bindBannerView(container: ViewGroup, view: View?) {
        // The ad view fills the container's width and takes only the height its content needs.
        container.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
    }

    private fun setFinishClickListener() {
        ivBack.setOnClickListener { finish() }
        tvBack.setOnClickListener { finish() }
    }

    private fun setSmallerClickListener() {
        findViewById<View>(R.id.tv_smaller).setOnClickListener {
        }
    }

    private fun setBiggerClickListener() {
        findViewById<View>(R.id.tv_bigger).setOnClickListener {
        }
    }

    private fun setViewClickListener() {
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress linearly onto 1..maxZoomRatio, taking 100 as full scale. For
                // example, progress 50 with a maximum of 8 gives 1 + 7 × 0.5 = 4.5.
                val ratio = 1f + (maxZoomRatio - 1f) * (progress / 100f)
                // This is a no-op until startCamera has bound the camera.
                cameraControl?.setZoomRatio(ratio)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun setClickPermissionListener() {
        cardPermissionTip.setOnClickListener {
            requestCameraPermission()
        }
    }

    /**
     * Runs each time the activity becomes visible, so a missing permission is requested again on
     * every return. The tip card stays visible so the user can also tap it to ask again.
     */
    override fun onStart() {
        super.onStart()

        if (hasCameraPermission()) {
            startCamera()
        } else {
            cardPermissionTip.visibility = View.VISIBLE
            requestCameraPermission()
        }
    }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        this, Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, and that case is treated
            // as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予
                cardPermissionTip.visibility = View.GONE
                startCamera()
            } else {
                // 权限被拒绝
                ToastUtils.showShort("使用放大镜功能需要使用照相机权限")
            }
        }
    }

    private fun startCamera() {

        // 1. 创建预览用例
        val preview = Preview.Builder().build()
        // The surface must come from previewView so that the frames are drawn into the on-screen
        // view.
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // 2. 设置摄像头为后置摄像头
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // 3. 获取CameraProvider
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so it can safely assign the fields and touch
        // views.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // 解绑之前可能绑定的用例
            cameraProvider.unbindAll()

            // 4. 绑定用例到生命周期
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview
            )
            cameraControl = camera?.cameraControl

            // 5. 设置手电筒按钮点击监听
            flashlightButton.setOnClickListener {
                toggleFlash()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The torch state is read again on every tap. A null or OFF state turns the torch on, and ON
     * turns it off. The label and icon are switched in the same branch, so they match the
     * requested state.
     */
    private fun toggleFlash() {
        val cameraControl = camera?.cameraControl
        val cameraInfo = camera?.cameraInfo

        if (cameraInfo?.torchState?.value == TorchState.ON) {
            cameraControl?.enableTorch(false)
            tvFlashlight.setText(R.string.flash_open)
            flashlightButton.setImageResource(R.drawable.ic_mine1_flashlight_off)
        } else {
            cameraControl?.enableTorch(true)
            tvFlashlight.setText(R.string.flash_off)
            flashlightButton.setImageResource(R.drawable.ic_mine1_flashlight)
        }
    }

    /**
     * 放大缩放级别
     */
    private fun increaseZoomLevel() {
        KLog.i("zoomLevels = $zoomLevels")
        // The index stops at 4 (maxZoomRatio). The zoom is still re-applied when the index did not
        // move.
        if (currentZoomLevel < zoomLevels.size - 1) {
            currentZoomLevel++
        }
        changeZoomLevel()
    }

    /**
     * 减小缩放级别
     */
    private fun decreaseZoomLevel() {
        KLog.i("zoomLevels = $zoomLevels")
        // The index stops at 0, a ratio of 1. The ratio is still re-applied when the index did not
        // move.
        if (currentZoomLevel > 0) {
            currentZoomLevel--
        }
        changeZoomLevel()
    }

    /**
     * 修改级别
     */
    private fun changeZoomLevel() {
        // The zoomLevels array is rebuilt on each read, so it uses the camera's current maximum.
        val zoomRatio = zoomLevels[currentZoomLevel]
        cameraControl?.setZoomRatio(zoomRatio)
    }

}
