package com.bravivex.app.tools.kw.news.infostream.model.net.source.net

import com.google.gson.JsonObject
import com.bravivex.app.tools.kw.news.infostream.model.entity.ActiveResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiAdBean
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiBdResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.ConfigV2
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanFeedListResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanVideoInfo
import com.bravivex.app.tools.kw.news.infostream.model.net.source.common.ICommonSource
import okhttp3.RequestBody

/** ## 自定义的网络请求接口
 * */
interface IHttpDataSource : ICommonSource {
    /**
     * Not a suspend function and returns nothing, so any result must reach callers some other way
     * than a return value.
     */
    fun getSdkAdList()

    /** 上报接口广告数据 */
    suspend fun uploadApiAds(body: RequestBody): ApiBdResp?

    /**
     * 获取版本对应的 渠道信息
     *
     * @param version 版本名称
     */
    suspend fun getKbConfig(
        channel: String?, pkg: String?, version: String?,
    ): ConfigV2?

    /**
     * 获取 极速API数据配置
     * @param channel 渠道id
     * @param start
     * @param num 请问数量
     * @param appkey 秘钥
     */
    suspend fun getJisuNewsApi(
        channel: String?, start: String?, num: String?, appkey: String?
    ): ApiAdBean?

    /**
     * 益览 新闻/视频 的 列表外链接口
     */
    suspend fun getYilanFeedNewsList(
        channelId: String?, videoType: String?, pkg: String?,
        channel: String?, version: String?
    ): YilanFeedListResp?

    /** 获取 益览新闻详情 **/
    suspend fun getYilanNewDetail(id: String, videoType: String): Any?

    /**
     * 益览 新闻/视频 的外链接口列表
     */
    suspend fun getYilanNewsList(id: String): YilanNewsResp?

    /** 获取服务器配置 */
    fun getServerConfig()

    /** 检测 激活 */
    suspend fun getMiCallback(body: JsonObject): ActiveResp?

    /**
     * Unlike the Mi callback, the Huawei, Vivo and Oppo callbacks also take a header map.
     */
    suspend fun getHuaweiCallback(
        headers: Map<String, String>, body: JsonObject
    ): ActiveResp?

    suspend fun getVivoCallback(
        headers: Map<String, String>, body: JsonObject
    ): ActiveResp?

    suspend fun getOppoCallback(
        headers: Map<String, String>, body: JsonObject
    ): ActiveResp?

    /** 获取 益览 视频 url */
    suspend fun getYilanNewVideoUrl(id: String): YilanVideoInfo?

    /** 测试接口 */
    suspend fun testGetChannelsOrConfig(channel: String?, pkg: String?, version: String?): Any?

}
