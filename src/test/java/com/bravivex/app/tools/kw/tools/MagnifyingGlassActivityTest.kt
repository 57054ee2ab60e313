/*
 * Checks the magnifier's camera permission flow. On start it requests CAMERA and shows the tip
 * card; once the grant arrives, the card hides and the torch button starts working.
 */
package com.bravivex.app.tools.kw.tools

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bravivex.app.tools.kw.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagnifyingGlassActivityTest {
    @Before
    fun setUp() {
        // what MrkwApplication.onCreate does first (it is not built yet)
    }

    @Test
    fun asksForTheCameraAndBindsThePreviewOnceGranted() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MagnifyingGlassActivity::class.java,
            Intent(app, MagnifyingGlassActivity::class.java)).setup().get()
        // This is the last permission request the activity made, with the request code needed to
        // answer it.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_permission_tip).visibility)

        // The grant is recorded before the callback is invoked by hand, so any permission check
        // the activity makes there sees CAMERA as granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.card_permission_tip).visibility)
        // the torch button answers only once the camera is bound
        activity.findViewById<View>(R.id.flashlightButton).performClick()
        // The label is compared with the flash_off string resource rather than a literal.
        assertEquals(activity.getString(R.string.flash_off),
            activity.findViewById<TextView>(R.id.tv_flashlight).text.toString())
    }
}
