/*
 * Puts the local and remote data contracts behind one object, so callers depend on a single
 * repository while each call is forwarded unchanged to one of two injected sources. Only fontSize
 * is served by the local source, and every other member goes to the HTTP source. The repository
 * adds no caching, merging or error handling. Whether a failure arrives as null or as a thrown
 * exception is decided entirely by the HTTP source implementation.
 */
package com.bravivex.app.tools.kw.news.infostream.model.net

import com.google.gson.JsonObject
import com.bravivex.app.tools.kw.news.infostream.model.entity.ActiveResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiAdBean
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiBdResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.entity.ConfigV2
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanFeedListResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanVideoInfo
import com.bravivex.app.tools.kw.news.infostream.model.net.source.local.ILocalDataSource
import com.bravivex.app.tools.kw.news.infostream.model.net.source.net.IHttpDataSource
import me.goldze.mvvmhabit.base.BaseModel
import okhttp3.RequestBody

/**
 * 数据仓库，本地数据与远程数据均委托给对应的数据源
 */
class MainRepository(
    //本地数据的实现
    private val mLocalDataSource: ILocalDataSource,
    //远程数据的实现
    private val mHttpDataSource: IHttpDataSource
) : BaseModel(), ILocalDataSource, IHttpDataSource {

    /**
     * This one override also satisfies the getChannel declared through ILocalDataSource, and it
     * routes to the HTTP source, so the local source's getChannel is never called from here.
     */
    override suspend fun getChannel(): Config? {
        return mHttpDataSource.getChannel()
    }

    /**
     * Reads and writes pass straight through, so the value lasts only as long as the local source
     * keeps it.
     */
    override var fontSize: String
        get() = mLocalDataSource.fontSize
        set(fontSize) {
            mLocalDataSource.fontSize = fontSize
        }

    /**
     * The headers and JSON body are handed on exactly as given, and the repository builds neither.
     */
    override suspend fun getHuaweiCallback(headers: Map<String, String>, body: JsonObject): ActiveResp? {
        return mHttpDataSource.getHuaweiCallback(headers, body)
    }

    override suspend fun getJisuNewsApi(channel: String?, start: String?, num: String?, appkey: String?): ApiAdBean? {
        return mHttpDataSource.getJisuNewsApi(channel, start, num, appkey)
    }

    override suspend fun getKbConfig(channel: String?, pkg: String?, version: String?): ConfigV2? {
        return mHttpDataSource.getKbConfig(channel, pkg, version)
    }

    override suspend fun getMiCallback(body: JsonObject): ActiveResp? {
        return mHttpDataSource.getMiCallback(body)
    }

    override suspend fun getOppoCallback(headers: Map<String, String>, body: JsonObject): ActiveResp? {
        return mHttpDataSource.getOppoCallback(headers, body)
    }

    /**
     * This returns nothing, so any effect has to come from the HTTP source's own side effects.
     */
    override fun getSdkAdList() {
        mHttpDataSource.getSdkAdList()
    }

    override fun getServerConfig() {
        mHttpDataSource.getServerConfig()
    }

    override suspend fun getVivoCallback(headers: Map<String, String>, body: JsonObject): ActiveResp? {
        return mHttpDataSource.getVivoCallback(headers, body)
    }

    override suspend fun getYilanFeedNewsList(
        channelId: String?,
        videoType: String?,
        pkg: String?,
        channel: String?,
        version: String?
    ): YilanFeedListResp? {
        return mHttpDataSource.getYilanFeedNewsList(channelId, videoType, pkg, channel, version)
    }

    /**
     * The detail result is untyped, so callers must cast or inspect it themselves.
     */
    override suspend fun getYilanNewDetail(id: String, videoType: String): Any? {
        return mHttpDataSource.getYilanNewDetail(id, videoType)
    }

    override suspend fun getYilanNewVideoUrl(id: String): YilanVideoInfo? {
        return mHttpDataSource.getYilanNewVideoUrl(id)
    }

    override suspend fun getYilanNewsList(id: String): YilanNewsResp? {
        return mHttpDataSource.getYilanNewsList(id)
    }

    /**
     * This is also untyped, and the three parameters are passed to the HTTP source in the same
     * order.
     */
    override suspend fun testGetChannelsOrConfig(channel: String?, pkg: String?, version: String?): Any? {
        return mHttpDataSource.testGetChannelsOrConfig(channel, pkg, version)
    }

    override suspend fun uploadApiAds(body: RequestBody): ApiBdResp? {
        return mHttpDataSource.uploadApiAds(body)
    }
}
