package com.bravivex.app.tools.kw.browser.page.browser

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Sends one GET on OkHttp's own threads and hands the body, or the failure, to the listener,
 * off the main thread.
 *
 * The system property `kw.suggest.url` (e.g. `http://127.0.0.1:8080/`), when set, replaces the
 * scheme, host and port of every request (path and query are kept), so the requests reach a
 * replacement of the suggestion service on this machine. Unset, requests go where the URL says.
 */
class OkHttpGetRequest(private val listener: ResponseListener) {

    interface ResponseListener {
        fun onResponse(response: String)
        fun onError(error: String)
    }

    fun sendGetRequest(url: String) {
        val request = try {
            Request.Builder().url(redirect(url)).build()
        } catch (e: IllegalArgumentException) {
            listener.onError(e.toString())
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onError(e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        listener.onResponse(it.body?.string() ?: "")
                    } else {
                        listener.onError("HTTP ${it.code}")
                    }
                }
            }
        })
    }

    companion object {
        const val URL_PROPERTY = "kw.suggest.url"

        private val client = OkHttpClient()

        private fun redirect(url: String): String {
            val base = System.getProperty(URL_PROPERTY)
            if (base.isNullOrEmpty()) {
                return url
            }
            val target = base.toHttpUrl()
            return url.toHttpUrl().newBuilder()
                .scheme(target.scheme).host(target.host).port(target.port)
                .build().toString()
        }
    }
}
