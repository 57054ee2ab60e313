/*
 * String keys for attribution events, kept in one object so every caller uses the same spelling.
 * Each is a const, so its value is inlined at each use.
 */
package com.bravivex.app.tools.kw.news.infostream.db.entity

object GrownEventType {
    // 激活事件
    const val CUSTOM_ACTIVITION = "grown_attribution_event_custom_activition"

    //注册事件
    const val CUSTOM_REGISTER = "grown_attribution_event_custom_register"

    const val REGISTER = "grown_attribution_event_register"
    const val AUTHORIZATION = "grown_attribution_event_authorization"
    const val KEY_BEHAVIOR = "grown_attribution_event_key_behavior"
    const val FORM_SUBMIT = "grown_attribution_event_form_submit"
    const val ORDER = "grown_attribution_event_order"
    const val PURCHASE = "grown_attribution_event_purchase"
    const val ADD_TO_CART = "grown_attribution_event_add_to_cart"
    const val DEEPLINK = "grown_attribution_event_deelink"
    const val DOWNLOAD = "grown_attribution_event_download"
    const val AD_PURCHASE = "grown_attribution_event_ad_purchase"
    const val APP_RE_ACTIVE_WAKE_UP = "grown_attribution_event_app_re_active_wake_up"
    const val RETENTION_2D = "grown_attribution_event_retention_2d"
}
