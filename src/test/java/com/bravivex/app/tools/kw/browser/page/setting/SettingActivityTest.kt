/*
 * Each test first clears cached singletons, then opens a fresh SettingActivity, clicks one row and
 * checks the result. Depending on the row, the check is a stored preference, the resource behind
 * an icon, an outgoing intent, or a dialog and toast. Screens launched from settings are built
 * from shadowOf(...).nextStartedActivity, so they get exactly the intent settings sent.
 * Preferences are read back through the same helpers the app uses, or straight from the "user"
 * file.
 */
package com.bravivex.app.tools.kw.browser.page.setting

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.TestState
import com.bravivex.app.tools.kw.browser.page.webviewtoapp.PriBrowserActivity
import com.bravivex.app.tools.kw.news.infostream.app.config.AdSettingSPUtils
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun setUp() {
        // Clears the SPUtils and SharedPreferenceUtil instances and the other cached state, so
        // this test's reads go to its own Application.
        TestState.reset()
    }

    private fun openSettings(): SettingActivity =
        Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun engineChoiceIsStoredAndShownSelected() {
        val settings = openSettings()
        settings.binding.rlEngine.performClick()
        // The selection screen is built from the intent the engine row started.
        val select = Robolectric.buildActivity(SelectYqActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()

        select.binding.rlGoogle.performClick()

        // Reads the "user" preferences file directly; the default of -1 tells an unset value apart
        // from the stored 2 that the rlGoogle row is expected to write.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
        assertEquals(2, prefs.getInt("SEARCH_YIN_QING", -1))
        // createdFromResId reports which resource each icon was loaded from: the picked row gets
        // the selected background, and the rlBaidu row gets the unselected one.
        assertEquals(R.mipmap.selected_yq_background, shadowOf(select.binding.ivGoogleSelect.drawable).createdFromResId)
        assertEquals(R.mipmap.unselected_yq_background, shadowOf(select.binding.ivBaiduSelect.drawable).createdFromResId)
    }

    @Test
    fun defaultBrowserRowOpensTheSystemDefaultApps() {
        val settings = openSettings()
        settings.binding.rlBrowser.performClick()
        // This is the action string of Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS.
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", shadowOf(settings).nextStartedActivity.action)
    }

    @Test
    fun recommendSwitchFlipsTheStoredValueAndIcon() {
        val settings = openSettings()
        // The switch starts in the on state.
        assertEquals(R.drawable.switch_custom_on, shadowOf(settings.binding.settingSwitch.drawable).createdFromResId)

        settings.binding.rlRecommend.performClick()

        // The default of true means only a stored false passes. At the second click the default is
        // false, so only a stored true passes, proving the value flips back.
        assertFalse(AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true))
        assertEquals(R.drawable.switch_custom_off, shadowOf(settings.binding.settingSwitch.drawable).createdFromResId)
        settings.binding.rlRecommend.performClick()
        assertTrue(AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", false))
    }

    @Test
    fun fontSizeChoiceIsStored() {
        val settings = openSettings()
        settings.binding.rlFond.performClick()
        val fontDialog = ShadowDialog.getLatestDialog()
        // Selects the small-size radio button and confirms the first dialog.
        fontDialog.findViewById<View>(R.id.rb_small).performClick()
        fontDialog.findViewById<View>(R.id.positiveTextView).performClick()

        // the size takes effect after a restart, which the second dialog asks to confirm
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveTextView).performClick()

        // The small choice is stored as "reg" under "fontsize".
        assertEquals("reg", SPUtils.getInstance().getString("fontsize"))
    }

    @Test
    fun clearCacheConfirmSaysDone() {
        val settings = openSettings()
        settings.binding.rlClear.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tvSure).performClick()
        // Confirming the clear shows this toast text and dismisses the dialog.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aboutOpensThePrivacyPageWithItsUrl() {
        val settings = openSettings()
        settings.binding.rlAbout.performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()

        about.binding.rlPrivacy.performClick()

        // The privacy page is built from the intent the about screen started after its rlPrivacy
        // row was clicked.
        val page = Robolectric.buildActivity(PriBrowserActivity::class.java, shadowOf(about).nextStartedActivity)
            .setup().get()
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        // lastLoadedUrl is the last URL the WebView was asked to load, and the channel parameter
        // ends empty here.
        assertEquals(
            "https://docs.example/privacy_agreement/privacy.html?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        )
    }
}
