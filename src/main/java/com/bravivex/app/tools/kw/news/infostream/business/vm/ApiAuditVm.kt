/*
 * Fetches news lists from several remote sources on the IO dispatcher and publishes them through
 * LiveData fields. Each source's response is mapped into Favorite items by its own converter, and
 * each converter returns an empty list unless the response's status or code is 0. getApiData
 * routes by channel id: three ids go to the feed endpoint, and all others send a JSON body built
 * from ApiQueryAdReq. Page index 0 posts to mApiRefreshFavorite and any other index posts to
 * mApiFavorite, so observers can tell a refresh from a load-more.
 */
package com.bravivex.app.tools.kw.news.infostream.business.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.bravivex.app.tools.kw.news.infostream.app.config.PathStatistics
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.analysis.ActiveUpManager
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiAdBean
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiBdResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiQueryAdReq
import com.bravivex.app.tools.kw.news.infostream.model.entity.QueryBody
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanFeedListResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YlFeedResult
import com.bravivex.app.tools.kw.news.infostream.model.net.MainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ApiAuditVm(val app: Application, model: MainRepository) :
    BaseViewModel<MainRepository>(app, model) {
    /**
     * Receives pages after the first from getApiData, and every result of loadApiData.
     */
    val mApiFavorite = MutableLiveData<List<Favorite>>()
    /**
     * Receives only the first page, index 0, from getApiData.
     */
    val mApiRefreshFavorite = MutableLiveData<List<Favorite>>()
    /**
     * Filled only by getYilanApiData, and only with a non-empty feed list.
     */
    val mApiYilanFeedList = MutableLiveData<List<YlFeedResult>>()
    val mApiAdBean = MutableLiveData<ApiAdBean>()

    /**
     * Copies each item of a status-0 response into a Favorite tagged with type "jisu". Any other
     * status yields an empty list rather than null.
     */
    private fun apiAd2Favorite(bean: ApiAdBean): List<Favorite> {
        val mApiFavoriteList = mutableListOf<Favorite>()
        bean.takeIf { it.status == 0 }?.apply {
            result.list.forEach {
                val mFavorite = Favorite().apply {
                    title = it.title
                    desc = it.content
                    type = "jisu"
                    updateTime = it.time
                    imagsJson = it.pic
                    authorName = it.src
                    url = it.weburl
                }
                mApiFavoriteList.add(mFavorite)
            }
        }
        return mApiFavoriteList
    }

    private fun apiBd2Favorite(bean: ApiBdResp): List<Favorite> {
        val mApiFavoriteList = mutableListOf<Favorite>()
        // A non-zero code or null data both yield an empty list; otherwise each item converts
        // through its own toFavorite.
        bean.takeIf { it.code == 0 }?.apply {
            data?.apply {
                mApiFavoriteList.addAll(this.map { it.toFavorite() })
            }
        }
        return mApiFavoriteList
    }

    private fun apiYilan2Favorite(bean: YilanFeedListResp): List<Favorite> {
        val mApiFavoriteList = mutableListOf<Favorite>()
        bean.takeIf { it.code == 0 }?.apply {
            result?.apply {
                mApiFavoriteList.addAll(this.map { it.toFavorite() })
            }
        }
        return mApiFavoriteList
    }

    /**
     * Serializes any object with a new Gson instance and wraps the JSON as an application/json
     * body for uploadApiAds.
     */
    private fun createReqBody(any: Any): RequestBody {
        val json = Gson().toJson(
            any
        )
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }

    fun getApiData(channel: Int, index: Int) {
        PathStatistics.addPath("ApiAuditVm=>getApiData")
        // runCatching covers only the launch call, which returns at once; exceptions thrown later
        // inside the coroutine body are not caught here.
        runCatching {
            viewModelScope.launch(Dispatchers.IO) {
                // This read is nullable, and the string template below sends an unset flag as the
                // text "null".
                val isAudit = SPUtils.getInstance().getBooleanOrNull("Audit_mode")
                // Asks for 20 items with index as the paging position. The ids are turned into
                // text by templates, so a null oaid or IMEI would be sent as "null".
                val req = ApiQueryAdReq(
                    "getNewsList",
                    body = QueryBody(
                        channel, 20, index, pkg = "com.bravivex.app.tools.kw", version = "1.0.2",
                        appChannel = AppChannel.getChannel(), ouid = "${ActiveUpManager.getSavedOaid()}",
                        imei = "${ActiveUpManager.getIMEI()}", auditMode = "$isAudit",
                        path = PathStatistics.mPathStatisticsStr
                    )
                )
                // Channels 2684, 2686 and 2691 use the feed endpoint. On that branch index is not
                // sent and only picks which LiveData receives the items.
                when (channel) {
                    // 这几个频道走一览信息流接口
                    2684,
                    2686,
                    2691,
                    -> {
                        model.getYilanFeedNewsList(
                            "$channel",
                            "1",
                            pkg = "com.bravivex.app.tools.kw",
                            channel = AppChannel.getChannel(),
                            version = "102",
                        )?.apply {
                            // A null or empty result posts nothing, so observers get no update
                            // rather than an empty list.
                            this.takeIf { result?.isNotEmpty() == true }?.apply {
                                apiYilan2Favorite(this).apply {
                                    if (index == 0) mApiRefreshFavorite.postValue(this)
                                    else mApiFavorite.postValue(this)
                                }
                            }

                        }
                    }
                    else -> {
                        // A null response posts nothing. A non-zero code still posts an empty
                        // list, because apiBd2Favorite returns one.
                        model.uploadApiAds(createReqBody(req))?.apply {
                            apiBd2Favorite(this).apply {
                                if (index == 0) mApiRefreshFavorite.postValue(this)
                                else mApiFavorite.postValue(this)
                            }
                        }
                    }
                }
            }
        }.exceptionOrNull()?.printStackTrace()
    }


    fun getYilanApiData(channel: Int) {
        // The counter is local to this call and captured by its coroutine, so every call starts
        // its own count of attempts.
        var retryCount = 0
        val maxRetryCount = 5
        runCatching {
            viewModelScope.launch(Dispatchers.IO) {
                // 请求失败或结果为空时间隔 50ms 重试
                while (retryCount < maxRetryCount) {
                    try {
                        model.getYilanFeedNewsList(
                            "$channel",
                            "1",
                            pkg = "com.bravivex.app.tools.kw",
                            channel = AppChannel.getChannel(),
                            version = "102",
                        )?.apply {
                            if (result?.isNotEmpty() == true) {
                                mApiYilanFeedList.postValue(result.toMutableList())
                                // Leaves the coroutine at the first non-empty result, so the
                                // increment and delay below are skipped.
                                return@launch
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    retryCount++
                    delay(50)
                }
            }
        }
    }

    fun loadApiData(channel: String, start: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Requests 20 items starting at start. Any non-null response posts to mApiFavorite,
            // and that list is empty unless its status is 0.
            model.getJisuNewsApi(channel, start, "20", "YOUR_JISU_APPKEY")?.let {
                mApiFavorite.postValue(apiAd2Favorite(it))
            }
        }
    }

}
