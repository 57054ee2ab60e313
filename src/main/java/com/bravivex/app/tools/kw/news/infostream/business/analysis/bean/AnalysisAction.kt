/*
 * Holds the string constants that the analysis code uses as analytics event ids, parameter names
 * and preference keys, so callers such as ActiveAnalysisHelper share one spelling. The string
 * values are what gets reported or stored. Renaming a constant is harmless, but changing its
 * string starts a new event or key.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis.bean

object AnalysisAction {

    // ________________________主动激活
    /**
     * 上报激活返回信息
     */
    const val ACTIVE_UP_CUSTOM_RESULT = "active_custom_result"
    /**
     * These are the failure outcomes of an activation upload, one for no network and one for no
     * id.
     */
    const val ACTIVE_UP_FAIL_NO_NET = "active_up_fail_no_network"
    const val ACTIVE_UP_FAIL_NO_ID = "active_up_fail_no_id"
    /**
     *  Sp 存放 第一次上报 自定义激活
     */
    const val SP_ACTIVE_FIRST_UP_CUSTOM_DAY = "upload_active_record"
    /**
     *  Sp 存放 第一次上报 系统激活
     */
    const val SP_ACTIVE_FIRST_UP_SYS_DAY = "upload_active_sys_day"

    /**
     *  友盟事件
     */
    const val API_CHANNEL_GET_FAIL_ONE = "channel_get_fail_1"
    /**
     * Two numbered channel-fetch failure events, followed by one for a request made without a
     * network.
     */
    const val API_CHANNEL_GET_FAIL_TWO = "channel_get_fail_2"
    const val API_REQUEST_FAIL_NO_NET = "channel_fail_no_network"

    /**
     * These are parameter names for the channel name and the sub channel id.
     */
    const val API_CHANNEL_NAME = "bd_channel_name"
    const val API_SUB_CHANNEL_ID = "bd_sub_channel_id"

    /**
     *  上报 激活 事件
     */
    const val ACTION_UP_SYSTEM_ACTIVE = "activation_sys"
    const val ACTION_UP_CUSTOM_ACTIVE = "activation_custom"

    /**
     * 激活统计-2日
     */
    const val ACTION_UP_CUSTOM_ACTIVE_2_DAY = "custom_activation_2_days"

    /**
     * Sent by doAnalysisCustomSuccess with the Num, Time and BdChannel parameters.
     */
    const val ACTION_CUSTOM_ACTIVE_SUCCESS = "active_custom_success"

    /**
     * Sent by doAnalysisFail, with the day difference as its label.
     */
    const val ACTION_ACTIVE_FAIL_REASON = "active_custom_fail_reason"

    const val ACTIVE_UP_SYS_RESULT = "active_sys_result"

    //______________________
    // 首个用户标识
    const val KEY_IS_FIRST_USER = "FIRST_USER"
    const val KEY_IS_FIRST_USER_TIME = "FIRST_USER_TIME"
    const val AD_FILL_TT_AD = "fill_tt_ads"

    // ______________________other

    // 刷新按钮点击
    const val ACTION_REFRESH_BUTTON = "refreshFromButton"

    // 上报 启动app-进入详情页面
    const val ACTION_LAUNCH_DETAIL = "detail_launch"

    // 上报 启动push-进入详情页面
    const val ACTION_CLICK_PUSH = "push_clicked"

    // 上报 启动隐私政策
    const val ACTION_CLICK_POLICY = "policy_clicked"
    // 上报 启动用户协议
    const val ACTION_CLICK_AGREEMENT = "agreement_clicked"
    // 上报 详情页面-全屏
    const val ACTION_UP_DETAIL_FULLSCREEN_CLICKED = "detail_fullscreen_clicked"
    // 上报 详情页面-设置字体
    const val ACTION_UP_DETAIL_FONT_SETTING_BTN_CLICKED = "detail_bottom_font_setting_btn_clicked"
    // 上报 切换字体
    const val ACTION_CHANGE_FONT = "change_font"
    // 上报 进入儿童模式
    const val ACTION_CHILD_MODE = "child_mode_clicked"

}
