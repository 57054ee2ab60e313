/*
 * Forwards the network-availability check unchanged to the mvvmhabit library's NetworkUtil.
 */
package com.bravivex.app.tools.kw.news.infostream.util

import android.content.Context
import me.goldze.mvvmhabit.http.NetworkUtil

object NetWorkUtils {

    fun isNetworkAvailable(context: Context): Boolean = NetworkUtil.isNetworkAvailable(context)
}
