package com.bravivex.app.tools.kw.news.infostream.util

import java.security.MessageDigest

/**
 * MD5 digests as hex text.
 */
object MD5Util {
    /**
     * The MD5 of the UTF-8 bytes of [s], as 32 lowercase hex digits.
     */
    fun getMD5String(s: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
