/*
 * Holds the state of a web page screen: the caller sets type first, then setWebTypeCallback asks
 * WebTypeFactory for a strategy and uses it to fill url, title and the right-title flag from the
 * intent.
 */
package com.bravivex.app.tools.kw.news.infostream.business.vm

import android.app.Application
import android.content.Intent

import com.bravivex.app.tools.kw.news.infostream.business.helper.webtype.IWebType
import com.bravivex.app.tools.kw.news.infostream.business.helper.webtype.WebTypeFactory
import com.bravivex.app.tools.kw.news.infostream.model.net.MainRepository

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog

class CommonWebVM(
    val app: Application, model: MainRepository
) : BaseViewModel<MainRepository>(app, model) {

    //网页url
    val url: SingleLiveEvent<String> = SingleLiveEvent()

    //标题
    val title: SingleLiveEvent<String> = SingleLiveEvent()

    //是否显示右边标题
    private val isShowRight = SingleLiveEvent<Boolean>()

    //webType
    val type = SingleLiveEvent<String?>()

    private val mWebTypeStrategy = SingleLiveEvent<IWebType?>()

    /**
     * If type is still null, no strategy is made, and url, title and isShowRight are all set to
     * null.
     */
    fun setWebTypeCallback(intent: Intent) {
        mWebTypeStrategy.value = type.value?.let { WebTypeFactory().create(it) }
        url.value = mWebTypeStrategy.value?.getUrl(intent, app)
        KLog.i("url.value = " + url.value)
        title.value = mWebTypeStrategy.value?.getTitle(intent)
        isShowRight.value = mWebTypeStrategy.value?.isShowTitleRight()
    }
}
