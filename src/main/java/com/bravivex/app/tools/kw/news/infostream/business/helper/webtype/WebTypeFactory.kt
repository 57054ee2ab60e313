/*
 * Maps a web-type string to the strategy that supplies a web screen's address and title.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper.webtype

class WebTypeFactory {
    fun create(webType: String): IWebType {
        // Only exact strings match, so differing case falls back to NormalStrategy; privacy and
        // agreement share one strategy, which reads the "index" extra to pick its page.
        return when (webType) {
            DETAIL -> DetailStrategy()
            NORMAL -> NormalStrategy()
            PRIVACY -> PrivacyAgreementStrategy()
            AGREEMENT -> PrivacyAgreementStrategy()
            else -> NormalStrategy()
        }
    }

    companion object {
        const val NORMAL = "normal"
        const val DETAIL = "detail"
        const val AGREEMENT = "agreement"
        const val PRIVACY = "privacy"
    }
}
