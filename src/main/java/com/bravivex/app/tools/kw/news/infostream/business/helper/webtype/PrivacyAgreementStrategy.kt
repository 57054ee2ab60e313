/*
 * Builds the address and title for the privacy policy or user agreement page. The integer "index"
 * extra chooses between them, and a missing extra counts as 0. Both addresses add the same fixed
 * query parameters plus the current app channel.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper.webtype

import android.app.Application
import android.content.Intent

import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

import me.goldze.mvvmhabit.utils.KLog

class PrivacyAgreementStrategy : IWebType {
    override fun getUrl(intent: Intent, application: Application): String {
        // 0 selects the privacy policy and any other value, e.g. 1 or -1, selects the user
        // agreement.
        val index_privacy = intent.getIntExtra("index", 0)
        var url = if (index_privacy == 0) {
            // 隐私政策
            Constants.mSettingConfig.privatePolicy + "?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=${AppChannel.getChannel()}"
        } else {
            // 用户协议
            Constants.mSettingConfig.userAgreement + "?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=${AppChannel.getChannel()}"
        }
        KLog.i("PrivacyAgreementStrategy", "url = $url")
        return url
    }

    override fun getTitle(intent: Intent): String {
        // Uses the same index rule as getUrl, so title and page always match.
        val index_privacy = intent.getIntExtra("index", 0)
        return if (index_privacy == 0) {
            "隐私政策"
        } else {
            "用户协议"
        }
    }

    override fun isShowTitleRight(): Boolean = false
}
