/*
 * Shows a push-detail feed of wrapped items, where each item is either a video or a custom ad.
 * getViewType picks the ad layout when the wrapped yilanNewsItem is null. The ad provider's
 * dislike callback removes the item from the data.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter

import android.content.Context
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsItemWrap
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.PushDetailFeedCustomAdProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.PushDetailFeedProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.MultipleItemRvAdapter
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import me.goldze.mvvmhabit.utils.KLog

class PushDetailFeedListAdapter(val context: Context, var mData: MutableList<YilanNewsItemWrap>):
    MultipleItemRvAdapter<YilanNewsItemWrap, BaseViewHolder>(mData) {

    init {
        finishInitialize()
    }

    private fun doDislike(position:Int) {
        KLog.i("doDislike = $position data size = ${data.size}")
        remove(position)
        // After the removal, the whole list is redrawn, not only the changed row.
        notifyDataSetChanged()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(PushDetailFeedProvider(context))
        // The position from the ad callback is lowered by one before removal, so a callback value
        // of 5 removes data index 4.
        mProviderDelegate.registerProvider(PushDetailFeedCustomAdProvider(context, {position -> doDislike(position - 1)}))
    }

    override fun getViewType(t: YilanNewsItemWrap): Int {
        // A wrap with no yilanNewsItem counts as an ad, and any other wrap counts as a video.
        return if(t.yilanNewsItem == null) AD_LAYOUT else VIDEO_LAYOUT
    }

    companion object {
        /**
         * 广告
         */
        const val AD_LAYOUT = 0

        /**
         * video
         */
        const val VIDEO_LAYOUT = 1
    }
}
