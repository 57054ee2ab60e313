/*
 * Two activation kinds a caller can pick from: system or custom.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

enum class ActiveType {
    SYS, //系统激活
    CUSTOM //自定义激活
}
