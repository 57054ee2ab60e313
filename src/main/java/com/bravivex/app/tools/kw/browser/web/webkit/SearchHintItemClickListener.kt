/*
 * Turns a tap on a suggestion row into a search: it clears isShowHint, puts that row's q text in
 * the field with the cursor at the end, and submits through loadUrl().
 */
package com.bravivex.app.tools.kw.browser.web.webkit

import com.bravivex.app.tools.kw.browser.page.adapter.SearchHintAdapter

class SearchHintItemClickListener(private val page: PageNestedWebView) : SearchHintAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        page.isShowHint = false
        page.etSearchEdit!!.setText(page.mGItem?.get(position)?.q.toString())
        page.etSearchEdit!!.setSelection(page.etSearchEdit!!.text!!.length)
        page.loadUrl()
    }
}
