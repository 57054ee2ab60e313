/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, each parsed by the instance's
 * converter into a nullable entity. Relative paths such as getChannels resolve against the base
 * URL of the Retrofit instance that creates this interface, while absolute URLs ignore it. All
 * twelve callback methods post a JsonObject to the same retrieval URL and return ActiveResp. They
 * differ only in whether a header map is sent, so the name suffixes do not change the request.
 * uploadApiAds sends its RequestBody unchanged, with the content type set by whoever built it.
 */
package com.bravivex.app.tools.kw.news.infostream.model.net

import com.google.gson.JsonObject
import com.bravivex.app.tools.kw.news.infostream.model.entity.ActiveResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiAdBean
import com.bravivex.app.tools.kw.news.infostream.model.entity.ApiBdResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.entity.ConfigV2
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanFeedListResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsDetail
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsResp
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanVideoInfo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口定义
 */
interface IApiService {


    @GET("getChannels")
    suspend fun getChannels(): Config?


    @GET("TestgetChannelsOrConfig_new")
    suspend fun getChannelsOrConfig(
        @Query("channel") channel: String?,
        @Query("pkg") pkg: String?,
        @Query("version") version: String?
    ): Any?


    @GET("getChannelsOrConfigByRedis")
    suspend fun getChannelsOrConfigByRedis(
        @Query("channel") channel: String?,
        @Query("pkg") pkg: String?,
        @Query("version") version: String?
    ): Any?

    @GET("https://api.backend.example/router/config/getConfig")
    suspend fun getKbConfig(
        @Query("channel") channel: String?,
        @Query("pkg") pkg: String?,
        @Query("version") version: String?
    ): ConfigV2?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getHuaweiCallback(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getMiCallback(@Body body: JsonObject): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getOppoCallback(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getVivoCallback(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getHuaweiCallbackByKb(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getMiCallbackByKb(@Body body: JsonObject): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getOppoCallbackByKb(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getVivoCallbackByKb(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?


    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getHuaweiCallbackBySpgtx(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getMiCallbackBySpgtx(@Body body: JsonObject): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getOppoCallbackBySpgtx(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?

    @POST("https://api.backend.example/router/retrieval/retrieval")
    suspend fun getVivoCallbackBySpgtx(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): ActiveResp?



    @GET("https://api.backend.example/router/video/to_feed")
    suspend fun getYilanFeedNewsList(
        @Query("channel_id") channelId: String?, @Query(
            "video_type"
        ) videoType: String?, @Query("pkg") pkg: String?, @Query("channel") channel: String?, @Query(
            "version"
        ) version: String?
    ): YilanFeedListResp?

    @GET("https://api.backend.example/router/video/to_getvideos")
    suspend fun getYilanNewDetail(
        @Query("ids") id: String?, @Query(
            "video_type"
        ) videoType: String?
    ): YilanNewsDetail?

    @GET("https://api.backend.example/router/video/to_relation")
    suspend fun getYilanNewsList(@Query("id") id: String?): YilanNewsResp?

    @GET("https://api.backend.example/router/video/to_play")
    suspend fun getYilanNewVideoUrl(@Query("id") id: String?): YilanVideoInfo?

    //广告请求
    @POST("https://fc-mp-00000000-0000-0000-0000-000000000000.next.bspapp.com/news")
    suspend fun uploadApiAds(@Body body: RequestBody): ApiBdResp?

    //极速数据

    @GET("https://api.jisuapi.com/news/get")
    suspend fun getJisuNewsApi(
        @Query("channel") channel: String?,
        @Query("start") start: String?,
        @Query("num") num: String?,
        @Query("appkey") appkey: String?
    ): ApiAdBean?
}
