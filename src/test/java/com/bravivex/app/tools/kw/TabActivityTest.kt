/*
 * Before each test, singletons are reset, the local backend and suggestion servers are started,
 * and their addresses and the feed file are set as system properties. Each test builds TabActivity
 * through Robolectric and drives it with clicks, typed text and back presses. It checks the
 * visible texts, dialogs by tag, the WebView's last loaded URL, prefs and the Room database.
 * agreedBefore seeds prefs so the consent dialogs are skipped. waitFor polls for asynchronous
 * results, and tearDown stops the servers and clears the properties so the next test starts clean.
 */
package com.bravivex.app.tools.kw

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravivex.app.tools.kw.browser.page.dialog.NewNotAgreeDialogKt
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.KbAuditModeFragment
import com.bravivex.stubs.suggest.SuggestServer
import org.junit.After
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File

/** The home screen as a user starts the app: consent, tiles, feeds, the web overlay and the back rule. */
@RunWith(RobolectricTestRunner::class)
class TabActivityTest {
    /**
     * Custom getters are evaluated on each use, so they always read the current test's
     * Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val user get() = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * The key under which the consent dialog stores the user's agreement, as the first test
     * asserts.
     */
    private val consentKey get() = app.getString(R.string.app_name) + "IS_FIRST_USER"

    @Before
    fun setUp() {
        TestState.reset()
        startBackend()
        // SuggestServer.start returns its port, which becomes the base URL of the suggestion
        // requests.
        System.setProperty("kw.suggest.url", "http://127.0.0.1:" + SuggestServer.start(File("../stubs/data/words.txt"), 0) + "/")
        System.setProperty("kw.feed.file", File("../stubs/data/feed.json").absolutePath)
    }

    @After
    fun tearDown() {
        stopBackend()
        SuggestServer.stop()
        // System properties outlive the test, so clearing them keeps the next test from reaching a
        // stopped server.
        listOf("kw.suggest.url", "kw.feed.file").forEach { System.clearProperty(it) }
    }

    /** Consent given on an earlier start, with the audit mode the backend gave then (config fetched today). */
    private fun agreedBefore(auditMode: Boolean) {
        // commit writes synchronously, so the activity created afterwards already sees consent as
        // given.
        user.edit().putBoolean(consentKey, true).commit()
        SPUtils.getInstance().commitBoolean("agree", true)
        SPUtils.getInstance().commitBoolean("Audit_mode", auditMode)
        SPUtils.getInstance().putLong("LAST_CHECK_UPGRADE_TIME", System.currentTimeMillis())
        // the channel the backend serves in audit mode
        SPUtils.getInstance().putString("MRKW_UMENG_CHANNEL", "xiaomi")
    }

    /**
     * Builds the activity through its whole startup, then idles once so the work posted during
     * startup runs.
     */
    private fun start(): TabActivity = Robolectric.buildActivity(TabActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs posted work until the condition holds (background work: Room, coroutines, OkHttp). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // 10,000,000,000 ns is a 10 s deadline; nanoTime is used because it is not affected by
        // wall-clock changes.
        val end = System.nanoTime() + 10_000_000_000
        while (!condition()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            // Sleeping gives background threads time, and idle then runs what they posted to the
            // main thread.
            Thread.sleep(50)
            idle()
        }
    }

    /**
     * Collects the text of every visible TextView depth-first, with empty texts kept as empty
     * strings; EditText is a TextView, so typed text counts. Subtrees that are not VISIBLE are
     * skipped, and hints are not read.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screen(activity: TabActivity) = texts(activity.window.decorView)

    /**
     * Fails with an exception when no fragment has this tag, which also serves as an assertion
     * that the dialog exists.
     */
    private fun dialog(activity: TabActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /**
     * Idles after the click so the work posted by the click handler runs before the next
     * assertion.
     */
    private fun click(dialog: DialogFragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun click(activity: TabActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun webView(activity: TabActivity) = activity.findViewById<WebView>(R.id.page_webview)

    @Test
    fun firstStartAsksConsentAndAgreeingStoresIt() {
        // the screen turns while the dialog shows: it is asked again, and the answer counts
        val activity = Robolectric.buildActivity(TabActivity::class.java).setup().also { idle() }.recreate().get()
        idle()
        val agree = dialog(activity, "NewAgreeDialogKt")
        // Exactly one DialogFragment shows that recreation left no duplicate dialog behind.
        assertEquals(listOf(agree), activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
        assertTrue(agree.dialog!!.isShowing)

        click(agree, R.id.tv_agree)
        assertTrue(user.getBoolean(consentKey, false))
        // The news-side flag is written asynchronously, unlike the user-prefs key checked just
        // above, hence the wait.
        waitFor("the news consent") { SPUtils.getInstance().getBoolean("agree", false) }
        // isAdded turns false once the dialog fragment has been dismissed.
        assertFalse(agree.isAdded)
    }

    @Test
    fun refusingTwiceEndsTheApp() {
        val controller = Robolectric.buildActivity(TabActivity::class.java).setup().also { idle() }
        click(dialog(controller.get(), "NewAgreeDialogKt"), R.id.tv_not_agree)
        // the screen turns while the second dialog shows: the first one asks again
        val activity = controller.recreate().get().also { idle() }
        // The refusal dialog has not been shown yet, so only the agree dialog is on screen after
        // recreation.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("PRI_NOT_DIALOG_TAG"))
        click(dialog(activity, "NewAgreeDialogKt"), R.id.tv_not_agree)
        val second = dialog(activity, "PRI_NOT_DIALOG_TAG")
        // Refusing the agree dialog after recreation opens the second, refusal dialog under
        // PRI_NOT_DIALOG_TAG.
        assertTrue(second is NewNotAgreeDialogKt && second.dialog!!.isShowing)

        click(second, R.id.tv_not_agree)
        // Refusing again in the second dialog finishes the activity, and consent stays unset.
        assertTrue(activity.isFinishing)
        assertFalse(user.getBoolean(consentKey, false))
    }

    @Test
    fun homeShowsTheTilesAndTheNewsFeed() {
        agreedBefore(auditMode = false)
        val activity = start()
        // The feed arrives asynchronously from the feed file, so the test waits for its first item
        // before reading the screen.
        waitFor("the feed's first item") { "推荐：示例新闻一" in screen(activity) }
        val screen = screen(activity)
        assertTrue(screen.containsAll(listOf("电视直播", "广播电台", "搜索")))
        // the channels of the app's config.json, in order
        assertEquals(listOf("推荐", "热点", "娱乐", "体育", "科技"), screen.filter { it in setOf("推荐", "热点", "娱乐", "体育", "科技") }.distinct())
    }

    @Test
    fun auditModeShowsTheAuditFeed() {
        agreedBefore(auditMode = true)
        val activity = start()
        waitFor("the audit feed's first item") { "推荐新闻 1" in screen(activity) }
        // In audit mode, R.id.container holds KbAuditModeFragment instead of the normal feed.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is KbAuditModeFragment)
    }

    @Test
    fun tvAndRadioTilesLoadTheirPages() {
        agreedBefore(auditMode = false)
        val activity = start()
        click(activity, R.id.rlTv)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.flSearch).visibility)
        // ShadowWebView records the requested URL without loading any page.
        assertEquals("https://tv.cctv.com/live/m/index.shtml", shadowOf(webView(activity)).lastLoadedUrl)

        // back closes the overlay
        activity.onBackPressed()
        // The overlay is hidden rather than the activity left, so the radio tile can be clicked
        // next.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.flSearch).visibility)
        click(activity, R.id.rlBroad)
        assertEquals("https://m.cnr.cn/#/pages/broadcast/broadcast", shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun searchTileSearchesATypedWordWithSuggestions() {
        agreedBefore(auditMode = false)
        val activity = start()
        click(activity, R.id.rlSearch)
        activity.findViewById<EditText>(R.id.etSearchEdit).setText("天气")
        val hints = activity.findViewById<RecyclerView>(R.id.search_hint)
        // Suggestions come over HTTP from the suggestion server, so the test waits for the list to
        // show.
        waitFor("the suggestions") { hints.visibility == View.VISIBLE }
        // the words of the word list that hold "天气"
        assertEquals(4, hints.adapter!!.itemCount)

        click(activity, R.id.tvSearch)
        // The expected URL is built with Uri.encode, which percent-encodes the word's UTF-8 bytes.
        assertEquals("https://www.baidu.com/s?wd=" + Uri.encode("天气"), shadowOf(webView(activity)).lastLoadedUrl)
        // Search history is kept in user prefs as comma-terminated words, so one search gives the
        // word followed by a comma.
        assertEquals("天气,", user.getString("search_history", null))
        // the results page is in view, not covered by the suggestions
        assertEquals(View.VISIBLE, webView(activity).visibility)
        assertEquals(View.GONE, hints.visibility)

        // typing on the loaded page shows fresh suggestions over it; a tap on one searches it
        activity.findViewById<EditText>(R.id.etSearchEdit).setText("上海")
        waitFor("the new suggestions") { hints.visibility == View.VISIBLE }
        // Tapping the first suggestion searches that suggestion's full phrase, not the text typed
        // in the box.
        hints.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("https://www.baidu.com/s?wd=" + Uri.encode("上海天气"), shadowOf(webView(activity)).lastLoadedUrl)
        assertEquals(View.VISIBLE, webView(activity).visibility)
        assertEquals(View.GONE, hints.visibility)

        // clearing the box lists the searches made since the overlay opened, newest first
        activity.findViewById<EditText>(R.id.etSearchEdit).setText("")
        val recent = activity.findViewById<ViewGroup>(R.id.recentlySearchRlv)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.searchHistory).visibility)
        // The newest search comes first: the tapped suggestion, then the first typed word.
        assertEquals(listOf("上海天气", "天气"), (0 until recent.childCount).map { (recent.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    @Config(shadows = [LoadedWebView::class])
    fun finishedPageIsRecordedAndTheStarBookmarksIt() {
        agreedBefore(auditMode = false)
        val activity = start()
        val db = MrkwApplication.sInstance!!.appDatabase!!
        // A local function, so each call queries the current rows again on a worker thread.
        fun history() = offMainThread { db.historyDao().getHistory(1, 20).map { it.url } }

        // incognito: a finished page leaves no trace
        user.edit().putBoolean("SEARCH_INCOGNITO_MODE", true).commit()
        click(activity, R.id.rlBroad)
        finish(activity, "https://m.cnr.cn/#/pages/broadcast/broadcast")
        user.edit().putBoolean("SEARCH_INCOGNITO_MODE", false).commit()
        // Back closes the overlay so the TV tile can be clicked.
        activity.onBackPressed()
        click(activity, R.id.rlTv)
        finish(activity, "https://tv.cctv.com/live/m/index.shtml")
        // The history row is inserted in the background, so the test polls for it.
        waitFor("the history row") { history().isNotEmpty() }
        assertEquals(listOf("https://tv.cctv.com/live/m/index.shtml"), history())

        // The star saves the page now shown in the overlay as a site bookmark and shows a toast.
        click(activity, R.id.ivCollect)
        assertEquals(listOf("https://tv.cctv.com/live/m/index.shtml"), offMainThread { db.webSiteDao().getAll().map { it.siteUrl } })
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
    }

    private fun finish(activity: TabActivity, url: String) {
        val webView = webView(activity)
        // The shadow WebView loads nothing, so the test calls the activity's client directly as if
        // the page had finished loading.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        idle()
    }

    @Test
    fun secondBackWithinTwoSecondsExits() {
        agreedBefore(auditMode = false)
        val activity = start()
        // The first back press only shows the exit prompt.
        activity.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())

        // the fragment reads the wall clock, which the host's looper does not move
        Thread.sleep(2100)
        // More than two seconds after the first press, this press counts as a first press again: a
        // second toast and no finish.
        activity.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)

        // Pressed within two seconds of the previous press, so the activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}

/** The host's WebView reports no progress; a page the host finished loading reports 100. */
@Implements(WebView::class)
class LoadedWebView : ShadowWebView() {
    @Implementation
    protected fun getProgress(): Int = 100
}
