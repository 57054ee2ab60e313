/*
 * Reports device network details through the application context from Utils: a cached WebView user
 * agent, and the local IP chosen by which network type ConnectivityManager reports as connected.
 */
package com.bravivex.app.tools.kw.news.infostream.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.webkit.WebSettings

import androidx.annotation.Keep

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.Utils

object DeviceUtils {
    // 遍历本机网络接口地址，当前始终返回null
    private fun getLocalIpAddress(): String? {
        try {
            val en = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator()
            while (en.hasNext()) {
                val intf = en.next()
                val enumIpAddr = Collections.list(intf.inetAddresses).iterator()
                while (enumIpAddr.hasNext()) {
                    val inetAddress: InetAddress = enumIpAddr.next()
                }
            }
        } catch (ex: SocketException) {
            KLog.e("localIp", ex.toString())
        }
        return null
    }

    private var USER_AGENT: String? = null

    @Keep
    fun getDefaultUserAgent(): String? {
        // The user agent is looked up on the first call only, and the stored string is returned
        // afterwards.
        if (USER_AGENT == null) {
            USER_AGENT = WebSettings.getDefaultUserAgent(Utils.getContext().applicationContext)
        }
        return USER_AGENT
    }

    @SuppressLint("LongLogTag")
    fun getLocalIp(): String? {
        val manager =
            Utils.getContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Mobile is checked first, so when both mobile and Wi-Fi report connected, the mobile path
        // decides the result; with neither connected the result is null.
        if (mobileInfo != null && mobileInfo.isConnected) {
            return getLocalIpAddress()
        } else if (wifiInfo != null && wifiInfo.isConnected) {
            val wifiManager =
                Utils.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfoNow = wifiManager.getConnectionInfo()
            val ipAddress = wifiInfoNow.ipAddress
            return i2Ip(ipAddress)
        }
        return null
    }

    fun i2Ip(ipInt: Int): String {
        return "${ipInt and 0xFF}.${(ipInt shr 8) and 0xFF}" + ".${(ipInt shr 16) and 0xFF}.${
            (ipInt shr 24) and 0xFF
        }"
    }
}
