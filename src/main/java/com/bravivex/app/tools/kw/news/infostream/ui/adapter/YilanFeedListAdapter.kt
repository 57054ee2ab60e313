/*
 * Shows a video feed of YlFeedResult items using a single provider. finishInitialize runs in init,
 * after context, mDetailActiveManager and mData are set. That lets registerItemProvider hand
 * context and mDetailActiveManager to YilanFeedVideoProvider.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter

import android.content.Context
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.model.entity.YlFeedResult
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.YilanFeedVideoProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.MultipleItemRvAdapter
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder

/**
 * 一览视频列表适配器
 *
 */
class YilanFeedListAdapter(val context: Context,
                           var mDetailActiveManager: DetailActiveManager,
                           var mData: MutableList<YlFeedResult>): MultipleItemRvAdapter<YlFeedResult, BaseViewHolder>(mData) {

    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        // 视频
        mProviderDelegate.registerProvider(YilanFeedVideoProvider(context, mDetailActiveManager))
    }

    override fun getViewType(item: YlFeedResult): Int {
        // Every item gets the same type, whatever it contains, so all rows go to
        // YilanFeedVideoProvider.
        return VIDEO_LAYOUT
    }

    /**
     * These are layout ids; getViewType returns only VIDEO_LAYOUT.
     */
    companion object {
        /**
         * 三张图
         */
        const val THREE_PIC_LAYOUT = 0

        /**
         * video
         */
        const val VIDEO_LAYOUT = 1

        /**
         * 单图
         */
        const val ONE_PIC_LAYOUT = 2

        /**
         * 极速数据接口
         */
        const val JISU_API_LAYOUT = 3
    }
}
