/*
 * Supplies the list row for feed items of the NOT_SUPPORT view type. It inflates
 * cpu_item_not_support and binds nothing from the IBasicCPUData item, so the row shows only what
 * that layout itself contains.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

/**
 * @desc 其他类型广告
 */
class NotSupportProvider(
    context: Context,
    val mdetailActiveManager: DetailActiveManager,
    name: String
) :
    BaseNewsItemProvider(context, name) {
    var TAG: String? = null

    init {
        TAG = NotSupportProvider::class.java.simpleName
    }

    override fun layout(): Int {
        return R.layout.cpu_item_not_support
    }


    /**
     * Binding does nothing, so the row's whole content comes from the layout.
     */
    override fun setData(helper: BaseViewHolder, nrAd: IBasicCPUData) {
        runCatching {

        }
    }


    override fun viewType(): Int = NewsListAdapter.NOT_SUPPORT
}
