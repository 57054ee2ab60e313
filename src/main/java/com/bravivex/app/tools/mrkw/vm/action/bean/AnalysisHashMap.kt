/*
 * Fluent string map for analytics parameters: append stores a value's toString(), or "null" for
 * null, and returns this map for chaining.
 */
package com.bravivex.app.tools.mrkw.vm.action.bean

import kotlin.jvm.JvmStatic

class AnalysisHashMap : HashMap<String?, String?>() {

    fun append(key: String?, value: Any?): AnalysisHashMap {
        put(key, value?.toString() ?: "null")
        return this
    }

    companion object {
        @JvmStatic
        fun get(): AnalysisHashMap {
            return AnalysisHashMap()
        }
    }
}
