/*
 * Routes each bound YilanNewsItemWrap row to a subclass's setData, so subclasses fill the row
 * without handling the position.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsItemWrap
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.BaseItemProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder

abstract class BaseCustomNewsItemProvider(val context: Context) :
    BaseItemProvider<YilanNewsItemWrap, BaseViewHolder>() {
    
    /**
     * The position is dropped; setData receives only the holder and the item.
     */
    override fun convert(helper: BaseViewHolder, data: YilanNewsItemWrap, position: Int) {
        setData(helper, data)
    }
    
    protected abstract fun setData(helper: BaseViewHolder, nrAd: YilanNewsItemWrap)
}
