/*
 * Base for ad rows bound to IBasicCPUData items. It keeps the context and a channel name and gives
 * convert an empty body that subclasses call through super.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.growmore

import android.content.Context
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.BaseItemProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder

abstract class BaseGrowMoreItemProvider(
    val context: Context,
    private val channelName: String,
) : BaseItemProvider<IBasicCPUData, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder?, data: IBasicCPUData?, position: Int) {
    }
}
