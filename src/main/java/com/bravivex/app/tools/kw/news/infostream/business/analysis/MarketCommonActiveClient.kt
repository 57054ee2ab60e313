/*
 * Sends one signed activation report for a given install day and device id. Construction fixes a
 * timestamp and fills mParamsJson through buildRequestParams. request() then signs the stored body
 * string with that timestamp and passes the JSON object to a repository call chosen by channel.
 * Device ids are AES-encrypted and Base64-encoded before they enter the body.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

import com.google.gson.JsonObject
import com.bravivex.app.tools.kw.news.infostream.business.analysis.bean.WrapId
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.model.entity.ActiveResp
import com.bravivex.app.tools.kw.news.infostream.model.net.Injection
import com.bravivex.app.tools.kw.news.infostream.util.MD5Util

import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import me.goldze.mvvmhabit.utils.KLog

import org.apache.commons.codec.binary.Base64

/**
 * 激活各个渠道统一接口对接
 */
class MarketCommonActiveClient(
    val dataType: Int, //用户的安装天数 1:首日,2:次日、3:三日、4:四日、5:五日、6:六日、7:七日
    val wrapId: WrapId
) : AbsMarketCallbackHelper() {
    //普通操作的秘钥 (the system property kw.active.key gives it where the build holds a placeholder)
    private val KEY = System.getProperty("kw.active.key", "YOUR_AES_KEY_BASE64")
    private val SALT = "YOUR_SIGN_SALT"
    /**
     * Read only once, so the body field and the timestamp header of every request() on this
     * instance carry the same value.
     */
    private val timestamp = System.currentTimeMillis()

    private var paramsJson: String = ""

    private val mParamsJson = JsonObject()


    /**
     * Must follow the property declarations, because initializers run in textual order. If it came
     * earlier, mParamsJson would still be null, and the later paramsJson initializer would reset
     * the stored body to empty.
     */
    init {
        kotlin.runCatching {
            paramsJson = buildRequestParams()
        }
    }

    private fun buildHeaderMap(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        kotlin.runCatching {
            //秘钥的md5加密的密文
            KLog.i("buildHeaderMap() paramsJson = $paramsJson")
            // The signature is the lowercase MD5 of the body string, the timestamp and SALT joined
            // together; if hashing throws, an empty header map is returned.
            headers["signature"] =
                MD5Util.getMD5String(paramsJson + timestamp.toString() + SALT).lowercase(Locale.getDefault())
            headers["timestamp"] = timestamp.toString()
        }
        return headers
    }


    private fun buildJson(key: String, value: Any?) {
        kotlin.runCatching {

            if (value == null) {
                return@runCatching
            }
            // Null values and any type other than String, Number or Boolean are skipped without
            // error, so a field can be missing from the body.
            when (value) {
                is String -> mParamsJson.addProperty(key, value)
                is Number -> mParamsJson.addProperty(key, value)
                is Boolean -> mParamsJson.addProperty(key, value)
            }
        }
    }

    private fun encode(data: String?): String? {
        var encode: String? = null
        runCatching {
            val KEY = KEY
            if (data == null) {
                return null
            }

            encode = try {
                // The decoded key must have a valid AES key length; otherwise init throws, null is
                // returned, and the id field is left out.
                val key =
                    SecretKeySpec(Base64.decodeBase64(KEY.toByteArray(StandardCharsets.UTF_8)), "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, key)
                Base64.encodeBase64(cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))).let {
                    // Line breaks are stripped so the ciphertext stays a single-line JSON string.
                    String(it, StandardCharsets.UTF_8).replace("\r", "").replace("\n", "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return encode
    }

    override fun buildRequestParams(): String {
        kotlin.runCatching {
            buildJson("timestamp", timestamp)
            buildJson("pkg", "com.bravivex.app.tools.kw")
            buildJson("dataType", getDataType(dataType))
            buildJson("channel", getChannel())
            buildJson("type", 0) //0:激活,1:启动
            buildJson("appType", 1) //1:资讯
            // Only one id is sent: imei when it is non-null and non-empty, otherwise the encrypted
            // oaid under ouId.
            if (wrapId.imei.isNullOrEmpty()) {
                buildJson("ouId", encode(wrapId.oaid))
            } else {
                buildJson("imei", encode(wrapId.imei))
            }
            KLog.i("mParamsJson.toString() = $mParamsJson")
        }
        return mParamsJson.toString()
    }

    suspend fun request(): ActiveResp? {
        return kotlin.runCatching {
            val repository = Injection.provideDemoRepository()

            // Two channel groups have their own endpoints; every other channel string, including
            // ones not listed, falls through to the last call.
            when (AppChannel.getChannel()) {
                "vivo", "vivoads" -> {
                    repository.getVivoCallback(
                        headers = buildHeaderMap(),
                        body = mParamsJson
                    )
                }
                "huawei", "huaweiads" -> {
                    repository.getHuaweiCallback(
                        headers = buildHeaderMap(),
                        body = mParamsJson
                    )
                }
                else -> repository.getOppoCallback(
                    headers = buildHeaderMap(),
                    body = mParamsJson
                )
            }.also {
                KLog.i("request() 结果= $it")
            }
        }.onFailure {
            // Cancellation is rethrown so the caller's coroutine stops; any other error becomes a
            // null result.
            if (it is CancellationException) throw it
        }.getOrNull()
    }
}
