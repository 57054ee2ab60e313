/*
 * Wraps an express ad, held as either a TTNativeExpressAd or a Baidu ExpressResponse, so it can
 * sit in the same IBasicCPUData list as content items. Each interface method returns an empty
 * string, an empty collection, zero or false, or does nothing, except getType, which returns
 * "TTAd". The holder fills in and reads the ad objects, their view and a render flag, which are
 * plain fields.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import android.view.View
import androidx.annotation.Keep
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import org.json.JSONArray
import org.json.JSONObject

/**
 * description: 融合穿山甲广告为信息流格式
 */
@Keep
class TTAdData : IBasicCPUData {

    /**
     * Never read or written inside this class; the holder supplies it.
     */
    var view: View? = null
    /**
     * Starts false and is changed only from outside.
     */
    var isRender: Boolean = false
    /**
     * Both ad fields start null, and the interface methods never consult them, so nothing below
     * reflects the ad's real data.
     */
    var mTtNativeExpressAd: TTNativeExpressAd? = null
    var mBdNativeExpressAd: ExpressResponse? = null

    /**
     * Strings come back empty rather than null, which satisfies the non-null Kotlin return types.
     */
    override fun getChannelId(): String {
        return ""
    }

    override fun getChannelName(): String {
        return ""
    }

    override fun getContentClickUrl(): String {
        return ""
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getDesc(): String {
        return ""
    }

    override fun getImage(): String {
        return ""
    }

    /**
     * Returns a fresh empty list on each call, so a caller that adds to it changes nothing shared.
     */
    override fun getImageUrls(): MutableList<String> {
        return mutableListOf()
    }

    override fun getSmallImageUrls(): MutableList<String> {
        return mutableListOf()
    }

    override fun isNeedDownloadApp(): Boolean {
        return false
    }

    override fun getAppPackageName(): String {
        return ""
    }

    override fun getAppVersion(): String {
        return ""
    }

    override fun getAppPublisher(): String {
        return ""
    }

    override fun getAppPrivacyUrl(): String {
        return ""
    }

    override fun getAppPermissionUrl(): String {
        return ""
    }

    override fun getAuthor(): String {
        return ""
    }

    override fun getIconUrl(): String {
        return ""
    }

    override fun getBaiduLogoUrl(): String {
        return ""
    }

    override fun getAdLogoUrl(): String {
        return ""
    }

    override fun getBrandName(): String {
        return ""
    }

    override fun getUpdateTime(): String {
        return ""
    }

    override fun getScore(): Double {
        return 0.0
    }

    override fun isCanGoLp(): Boolean {
        return false
    }

    override fun getActionType(): Int {
        return 0
    }

    override fun getStyleTypeCpu(): Int {
        return 0
    }

    override fun isAutoplay(): Boolean {
        return false
    }

    override fun getReadCounts(): Int {
        return 0
    }

    override fun getPlayCounts(): Int {
        return 0
    }

    override fun getCommentCounts(): Int {
        return 0
    }

    override fun getDuration(): Int {
        return 0
    }

    override fun getVUrl(): String {
        return ""
    }

    override fun getLabel(): String {
        return ""
    }

    override fun getAttribute(): Int {
        return 0
    }

    /**
     * This is the only value that marks this wrapper apart from content items; code that switches
     * on getType can choose an ad layout when it sees "TTAd".
     */
    override fun getType(): String {
        return "TTAd"
    }

    override fun getCtime(): Long {
        return 0
    }

    override fun getThumbWidth(): Int {
        return 0
    }

    override fun getThumbHeight(): Int {
        return 0
    }

    /**
     * Returns a new empty JSON object on each call, so a caller's edits are not kept.
     */
    override fun getExtra(): JSONObject {
        return JSONObject()
    }

    override fun getDislikeReasons(): JSONArray {
        return JSONArray()
    }

    override fun getAdWidth(): Int {
        return 0
    }

    override fun getAdHeight(): Int {
        return 0
    }

    override fun getThumbUrl(): String {
        return ""
    }

    override fun getHotWord(): String {
        return ""
    }

    override fun isTop(): Boolean {
        return false
    }

    override fun getHotId(): Long {
        return 0
    }

    /**
     * Interaction callbacks are no-ops: clicks, dislikes and impressions routed through the
     * interface reach neither ad SDK.
     */
    override fun clickHotItem(view: View?) {

    }

    override fun markDislike(reason: Array<out String>?) {

    }

    override fun getContentAttributesList(): MutableList<Int> {
        return mutableListOf()
    }

    override fun getPresentationType(): Int {
        return 0
    }

    /**
     * The listener is dropped, so no status callbacks fire from this object.
     */
    override fun setStatusListener(statusListener: IBasicCPUData.CpuNativeStatusCB?) {

    }

    override fun onImpression(view: View?) {

    }

    override fun handleClick(view: View?, vararg params: Any?) {

    }

    /**
     * Registers nothing, so the container and click views get no handlers from this object.
     */
    override fun registerViewForInteraction(
        container: View?,
        clickViews: MutableList<View>?,
        creativeViews: MutableList<View>?,
        statusListener: IBasicCPUData.CpuNativeStatusCB?
    ) {

    }

    /**
     * Always reports status 0, and the download control calls below do nothing.
     */
    override fun getDownloadStatus(): Int {
        return 0
    }

    override fun cancelAppDownload() {

    }

    override fun pauseAppDownload() {

    }

    override fun handleCreativeView(view: View?) {

    }

    override fun handleDislikeClick(view: View?, reasonNum: Int) {

    }

}
