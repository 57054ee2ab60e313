/*
 * Reads a whole text asset, through the context from ContextHolder, into one string with '\n'
 * after every line, returning an empty string if opening or reading fails.
 */
package com.bravivex.app.tools.kw.news.infostream.util

import com.bravivex.app.tools.kw.news.infostream.app.config.ContextHolder

import java.io.BufferedReader
import java.io.InputStreamReader

class IOUtil {

    fun getAssetsInfo(name: String): String {
        return try {
            val assetStream = ContextHolder.getContext().assets.open(name)
            val isr = InputStreamReader(assetStream)
            val bfr = BufferedReader(isr)
            val sb = StringBuilder()
            var line: String? = null
            // use closes the reader, and the stream it wraps, once reading ends.
            bfr.use { _ -> while (bfr.readLine().also { line = it } != null) sb.append(line).append('\n') }
            sb.toString()
        } catch (thr: Throwable) {
            ""
        }
    }

}
