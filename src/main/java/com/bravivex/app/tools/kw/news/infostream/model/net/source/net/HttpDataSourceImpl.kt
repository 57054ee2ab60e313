/*
 * Fulfils the remote data contract by mapping each method onto one IApiService call, with its
 * arguments passed through unchanged. The injected service is the only state. Failures are handled
 * in two ways. The Jisu news, config, Yilan and ad upload wrappers catch any Exception and return
 * null, so callers cannot tell a failed request from an empty response. The channel, vendor
 * callback and channel-or-config calls instead let exceptions reach the calling coroutine. Two
 * members do no work at all.
 */
package com.bravivex.app.tools.kw.news.infostream.model.net.source.net

import com.google.gson.JsonObject
import com.bravivex.app.tools.kw.news.infostream.model.entity.ActiveResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiAdBean
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiBdResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.entity.ConfigV2
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanFeedListResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanVideoInfo
import com.bravivex.app.tools.kw.news.infostream.model.net.IApiService
import me.goldze.mvvmhabit.utils.KLog
import okhttp3.RequestBody

// 网络请求的实现
class HttpDataSourceImpl
constructor( // 网络请求接口对象
    private val apiService: IApiService
) : IHttpDataSource {

    // Backed by the service's getChannels, so a network or parse failure is thrown rather than
    // turned into null.
    override suspend fun getChannel(): Config? {
        return apiService.getChannels()
    }

    // Like the Mi, Oppo and Vivo callbacks, this has no try block, so the caller must handle
    // errors itself.
    override suspend fun getHuaweiCallback(headers: Map<String, String>, body: JsonObject): ActiveResp? {
        return apiService.getHuaweiCallback(headers, body)
    }

    override suspend fun getJisuNewsApi(channel: String?, start: String?, num: String?, appkey: String?): ApiAdBean? {
        // Any exception, for example a timeout, yields null.
        return try {
            apiService.getJisuNewsApi(channel, start, num, appkey)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getKbConfig(channel: String?, pkg: String?, version: String?): ConfigV2? {
        return try {
            apiService.getKbConfig(channel, pkg, version)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getMiCallback(body: JsonObject): ActiveResp? {
        return apiService.getMiCallback(body)
    }

    override suspend fun getOppoCallback(headers: Map<String, String>, body: JsonObject): ActiveResp? {
        return apiService.getOppoCallback(headers, body)
    }

    // Both bodies are empty, so repository calls that reach them have no effect.
    override fun getSdkAdList() {}
    override fun getServerConfig() {}

    override suspend fun getVivoCallback(headers: Map<String, String>, body: JsonObject): ActiveResp? {
        return apiService.getVivoCallback(headers, body)
    }

    override suspend fun getYilanFeedNewsList(
        channelId: String?,
        videoType: String?,
        pkg: String?,
        channel: String?,
        version: String?
    ): YilanFeedListResp? {
        return try {
            apiService.getYilanFeedNewsList(channelId, videoType, pkg, channel, version)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getYilanNewDetail(id: String, videoType: String): Any? {
        // Returning from inside both try and catch gives the same result as the expression form
        // used above.
        try {
            return apiService.getYilanNewDetail(id, videoType)
        } catch (e: Exception) {
            return null
        }
    }

    override suspend fun getYilanNewVideoUrl(id: String): YilanVideoInfo? {
        try {
            return apiService.getYilanNewVideoUrl(id)
        } catch (e: Exception) {
            return null
        }
    }

    override suspend fun getYilanNewsList(id: String): YilanNewsResp? {
        try {
            return apiService.getYilanNewsList(id)
        } catch (e: Exception) {
            return null
        }
    }

    override suspend fun testGetChannelsOrConfig(channel: String?, pkg: String?, version: String?): Any? {
        // Maps to getChannelsOrConfigByRedis, and unlike getKbConfig it does not catch failures.
        return apiService.getChannelsOrConfigByRedis(channel, pkg, version)
    }

    override suspend fun uploadApiAds(body: RequestBody): ApiBdResp? {
        // This is logged before the request, so the line appears even when the upload fails and
        // null is returned.
        KLog.i("uploadApiAds invoked")
        return try {
            apiService.uploadApiAds(body)
        } catch (e: Exception) {
            null
        }
    }
}
