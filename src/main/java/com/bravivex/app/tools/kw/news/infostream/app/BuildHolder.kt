/*
 * Process-wide holder of build metadata, filled in by a single init call and then read as plain
 * properties; until init runs, every field keeps its default of false, an empty string or zero.
 */
package com.bravivex.app.tools.kw.news.infostream.app

object BuildHolder {
    var DEBUG: Boolean = false
    var APPLICATION_ID: String = ""
    var BUILD_TYPE: String = ""
    var VERSION_CODE: Int = 0

    var VERSION_NAME: String = ""

    var FLAVOR: String = ""
    var FLAVOR_appId: String = ""
    var UMENG_APPKEY: String = ""

    /**
     * Overwrites all eight fields at once; the parameters share the property names, so each
     * assignment needs this. to reach the property.
     */
    fun init(
        DEBUG: Boolean,
        APPLICATION_ID: String,
        BUILD_TYPE: String,
        VERSION_CODE: Int,
        VERSION_NAME: String,
        FLAVOR: String,
        FLAVOR_appId: String,
        UMENG_APPKEY: String
    ) {
        this.DEBUG = DEBUG
        this.APPLICATION_ID = APPLICATION_ID
        this.BUILD_TYPE = BUILD_TYPE
        this.VERSION_CODE = VERSION_CODE
        this.VERSION_NAME = VERSION_NAME

        this.FLAVOR = FLAVOR
        this.FLAVOR_appId = FLAVOR_appId
        this.UMENG_APPKEY = UMENG_APPKEY
    }
}
