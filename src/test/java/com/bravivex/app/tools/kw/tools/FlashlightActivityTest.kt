/*
 * Checks that the flashlight screen's button switches the torch of a camera registered with the
 * shadow camera manager on and off and swaps its label. It also checks that no banner is added to
 * the screen's container.
 */
package com.bravivex.app.tools.kw.tools

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.widget.RelativeLayout
import android.widget.TextView
import com.bravivex.app.tools.kw.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashlightActivityTest {
    @Before
    fun setUp() {
        // what MrkwApplication.onCreate does first (it is not built yet)
    }

    @Test
    fun buttonTurnsTheTorchOnAndOff() {
        val app = RuntimeEnvironment.getApplication()
        // The flash feature and camera 0 are registered before the activity is built, so they
        // already exist when the screen starts.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val cameraManager = app.getSystemService(CameraManager::class.java)
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())

        val activity = Robolectric.buildActivity(FlashlightActivity::class.java,
            Intent(app, FlashlightActivity::class.java)).setup().get()
        // Idles so work posted during startup finishes before the first click.
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity.findViewById<TextView>(R.id.flashlightButton)

        button.performClick()
        // getTorchMode reads what the app last set for camera 0; each click flips it, and the
        // label changes with it.
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertEquals("关闭手电筒", button.text.toString())

        button.performClick()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        assertEquals("开启手电筒", button.text.toString())
        // Baidu's stand-in has no banner to give: the container stays empty
        assertEquals(0, activity.findViewById<RelativeLayout>(R.id.rl_container).childCount)
    }
}
