/*
 * Reports a named event with a Context, alone, with one label, or with a string map; every
 * argument may be null.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import android.content.Context
import androidx.annotation.Keep

@Keep
interface IAnalysis {
    fun uploadEvent(ctx: Context?, event: String?)
    fun uploadEvent(ctx: Context?, event: String?, label: String?)
    fun uploadEvent(ctx: Context?, event: String?, params: Map<String, String>?)
}
