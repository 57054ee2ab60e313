/*
 * Loads feed pages off the main thread and hands the results to the callback on the main thread.
 * doRefresh and doLoadMore both take the next page number from a shared counter, call the loader
 * with it and the channel on the IO dispatcher, then switch to Main to deliver the list or report
 * an error. doRefresh first asks the callback to show the top refresh indicator.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.item

import android.content.Context

import com.bravivex.app.tools.kw.news.infostream.model.loader.FeedStreamLoader

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfoStreamItemPresenter(
    val context: Context,
    private val newChannel: NewChannel,
    private val loader: FeedStreamLoader?,
    val callback: IItemCallback
) : CoroutineScope {
    /**
     * Parent of every coroutine launched here; the scope runs on Main unless a launch overrides
     * it.
     */
    private var job: CompletableJob = Job()

    /**
     * Incremented before each load, so the first request asks for page 1.
     */
    private var pageIndex = 0
    fun doLoadMore() {
        runCatching {
            launch(Dispatchers.IO) {
                val list = loader?.let {
                    // The lock gives concurrent calls distinct page numbers: with the counter at
                    // 2, this call loads page 3 and leaves 3.
                    it.load(synchronized(this@InfoStreamItemPresenter) { ++pageIndex }, newChannel)
                }
                withContext(Dispatchers.Main) {
                    // A null list, from a missing loader or a null load result, is reported as an
                    // error.
                    list?.let { callback.onAdLoadMore(it) } ?: callback.onAdError()
                }
            }
        }.onFailure {
            callback.onAdError()
        }

    }
    fun doRefresh() {

        callback.showTopRefresh()

        runCatching {
            launch(Dispatchers.IO) {
                val list = loader?.let {
                    it.load(synchronized(this@InfoStreamItemPresenter) { ++pageIndex }, newChannel)
                }
                withContext(Dispatchers.Main) {
                    list?.let { callback.onAdRefresh(it) } ?: callback.onAdError()
                }
            }
        }.onFailure {
            callback.onAdError()
        }

    }

    override val coroutineContext: CoroutineContext
        get() = (job + Dispatchers.Main)
}
