/*
 * Runs DownloadListActivity under Robolectric against a real loopback HTTP server, so each
 * download goes over an actual socket and lands in the app's external downloads directory. A fresh
 * server is created before every test and stopped after it, and open reads the port it was given
 * from server.address. Each test opens the activity with a URL extra, then polls the list until
 * the first row shows an expected status text. It then checks the row's title, the file on disk
 * and, for the success case, that clearing the row removes both the row and the file.
 */
package com.bravivex.app.tools.kw.browser.down

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravivex.app.tools.kw.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DownloadListActivityTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the OS pick a free port, which open reads back later; a backlog of 0 means
        // the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Only this path has a handler, so any other path, such as /files/missing.bin, gets the
        // server's default 404.
        server.createContext("/files/report.txt") { exchange ->
            val body = "hello download".toByteArray()
            // The declared length matches the body, and closing the stream through use ends the
            // exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges to finish.
        server.stop(0)
    }

    private fun open(path: String, url: String = "http://127.0.0.1:${server.address.port}$path"): RecyclerView {
        val intent = Intent(RuntimeEnvironment.getApplication(), DownloadListActivity::class.java)
            .putExtra("URL", url)
        // setup() takes the activity through create, start and resume before the list view is
        // looked up.
        val activity = Robolectric.buildActivity(DownloadListActivity::class.java, intent).setup().get()
        return activity.findViewById(R.id.recyclerView)
    }

    /** Runs the main looper until the first row shows [status]. */
    private fun firstRowWhen(list: RecyclerView, status: String): View {
        // The 10 s deadline bounds the polling; check throws with the expected status in its
        // message once it passes.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling the main looper for 20 ms lets posted UI updates run, and the real sleep
            // below gives the download thread wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Only child 0 is inspected, so the wanted row must be the first laid-out row.
            val row = list.getChildAt(0)
            if (row != null && row.findViewById<TextView>(R.id.status_TextView).text == status) return row
            check(System.currentTimeMillis() < end) { "no row with status $status" }
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadsTheUrlListsTheFileAndDeletesIt() {
        val list = open("/files/report.txt")
        val row = firstRowWhen(list, "已完成")
        assertEquals("report.txt", row.findViewById<TextView>(R.id.titleTextView).text.toString())
        val file = File(list.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "report.txt")
        assertEquals("hello download", file.readText())

        // Clearing a row asks for confirmation; tvSure in the latest dialog confirms it, and the
        // 100 ms idle lets the deletion and list refresh run first.
        row.findViewById<View>(R.id.actionClear).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertFalse(file.exists())
        // Titles of every remaining laid-out child are collected, so the check also passes when no
        // rows are left.
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.titleTextView).text.toString()
        }
        assertFalse("report.txt" in titles)
    }

    @Test
    fun aFailedDownloadSaysSoAndLeavesNoFile() {
        val list = open("/files/missing.bin")
        val row = firstRowWhen(list, "下载失败")
        assertEquals("missing.bin", row.findViewById<TextView>(R.id.titleTextView).text.toString())
        val dir = list.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // The directory must be empty: a failed download leaves no partial file behind; listFiles
        // returns null for a missing directory, which !! turns into a failure.
        assertEquals(0, dir.listFiles()!!.size)

        // a link that is not http(s), as a page's download listener may pass, fails the same way
        firstRowWhen(open("", "data:text/plain,hello"), "下载失败")
    }
}
