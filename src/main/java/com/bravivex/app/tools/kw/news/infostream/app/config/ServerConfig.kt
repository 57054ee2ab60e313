/*
 * Holds one immutable set of app settings: app and Weixin identifiers, URLs, deep links, push and
 * splash settings, and channel values for several ad placements, with default review channels for
 * general, Xiaomi and Huawei builds.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so names such as
 * WEIXIN_APP_ID and app_sid stay as written for any code that looks them up by name.
 */
@Keep
data class ServerConfig(
    val WEIXIN_APP_ID: String,
    val app: App,
    val app_sid: AppSid,
    val baseUrl: String,
    val channel: Channel,
    val banner_channel: BannerChannel,
    val interstitial_channel: InterstitialChannel,
    val grow_more_channel: GrowMoreChannel,
    val tt_feed_channel: TtFeedChannel,
    val uni_channel: UniChannel,
    val default_audit_channel: String,//默认审核渠道
    val default_audit_xiaomi_channel: String,//小米可默认审核渠道
    val default_audit_huawei_channel: String,//华为可默认审核渠道
    val default_channel: String,//正常渠道
    val detailDeepLink: String,
    val feedbackUrl: String,
    val mainDeepLink: String,
    val privatePolicy: String,
    val push: Push,
    val splash: Splash,
    val sub_channel_id: SubChannelId,
    val url: String,
    val userAgreement: String,
    val custom_detail_video_bottom_ad: CustomDetailVideoBottomAd,
    val custom_detail_stream_ad: CustomDetailStreamAd,
    val custom_detail_stream_custom_ad: CustomDetailStreamCustomAd,
    val customDeepLink: String
)
