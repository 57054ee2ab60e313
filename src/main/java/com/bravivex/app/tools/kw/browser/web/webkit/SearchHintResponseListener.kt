/*
 * Handles the suggestion reply from OkHttpGetRequest by unwrapping it with parseJsonp. When its g
 * list has entries, a task posted to the main-thread handler hides the history panel and replaces
 * the suggestion list. An error only hides the list.
 */
package com.bravivex.app.tools.kw.browser.web.webkit

import android.os.Handler
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bravivex.app.tools.kw.browser.entity.bo.GItem
import com.bravivex.app.tools.kw.browser.entity.bo.JsonpData
import com.bravivex.app.tools.kw.browser.page.adapter.SearchHintAdapter
import com.bravivex.app.tools.kw.browser.page.browser.OkHttpGetRequest

class SearchHintResponseListener(private val page: PageNestedWebView, private val mainHandler: Handler) : OkHttpGetRequest.ResponseListener {
    override fun onResponse(response: String) {
        Log.d("OkHttpGet", "Response: $response")
        val jsonpData: JsonpData? = page.parseJsonp(response)
        if (jsonpData != null) {
            // A reply with no suggestions posts nothing, so the previous list stays on screen.
            if (jsonpData.g?.isNotEmpty() == true) {
                // 更新 UI 必须在主线程
                mainHandler.post {
                    page.mGItem = (jsonpData.g as ArrayList<GItem>)
                    page.searchHistory!!.visibility = View.GONE
                    page.mRecyclerView!!.visibility = View.VISIBLE
                    // Each reply installs a fresh layout manager and adapter rather than updating
                    // the old ones.
                    page.mRecyclerView?.setLayoutManager(LinearLayoutManager(page.context))
                    page.adapter = SearchHintAdapter(page.mGItem, SearchHintItemClickListener(page))
                    page.mRecyclerView?.setAdapter(page.adapter)
                }
            }
        }

    }

    override fun onError(error: String) {
        // 更新 UI 必须在主线程
        mainHandler.post {
            page.mRecyclerView?.visibility = View.GONE
        }
    }
}
