/*
 * Stores values in Android SharedPreferences in two ways: a lazily created singleton bound to the
 * "user" file, and companion helpers that either take a file name or always write to the "cache"
 * file. Arbitrary objects are stored as Base64 text of their Java serialization. putObject and
 * save write this text, and getObject and gets read it back. Both paths use the same encoding, so
 * a value passed to save with the "user" file can be read with getObject. Singleton writes use
 * apply, save commits synchronously, and put goes through SharedPreferencesCompat.
 */
package com.bravivex.app.tools.kw.browser.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.bravivex.app.tools.kw.MrkwApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.NotSerializableException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class SharedPreferenceUtil private constructor() {
    companion object {
        const val SP_NAME_USER = "user"
        const val SP_NAME_CACHE = "cache"
        const val KEY_CUSTOM_MAC = "_cmc"

        @Volatile
        private var sInstance: SharedPreferenceUtil? = null // 单例对象
        /**
         * Set only by the init block; every instance method dereferences it with !!, which holds
         * because an instance can only exist after its constructor has assigned it.
         */
        private var sharedPreferences: SharedPreferences? = null
        private val sSpMap: ConcurrentHashMap<String, SharedPreferences> = ConcurrentHashMap()

        /**
         * 序列化对象
         */
        private fun Object2String(`object`: Any): String? {
            // Returns null when writeObject throws an IOException, such as a
            // NotSerializableException for a value that isn't Serializable; save then passes that
            // null to putString.
            var objectString: String? = null
            val out = ByteArrayOutputStream()
            try {
                val objOut = ObjectOutputStream(out)
                objOut.writeObject(`object`)
                val byteArray = out.toByteArray()
                // String2Object and getObject decode with the same Base64.DEFAULT flag, so the
                // text stored here round-trips.
                objectString = Base64.encode(byteArray, Base64.DEFAULT).toString(charset("UTF-8"))
                objOut.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return objectString
        }

        /**
         * 反序列化对象
         */
        private fun String2Object(objectString: String): Any? {
            var `object`: Any?
            val stringBytes = objectString.toByteArray(charset("UTF-8"))
            // Decoding runs outside the try, so text that isn't valid Base64 throws
            // IllegalArgumentException to the caller instead of returning null.
            val data = Base64.decode(stringBytes, Base64.DEFAULT)
            val inp = ByteArrayInputStream(data)
            try {
                val objIn = ObjectInputStream(inp)
                // Any failure while reading the stream, such as an unknown class or corrupt bytes,
                // makes the result null.
                `object` = objIn.readObject()
                objIn.close()
            } catch (e: Exception) {
                `object` = null
                e.printStackTrace()
            }

            return `object`
        }

        /**
         * 获取单例操作SP
         */
        val instance: SharedPreferenceUtil?
            get() {
                // Double-checked locking: the lock is taken only while the singleton is still
                // null, and the second check stops two threads from each building one.
                if (sInstance == null) {
                    synchronized(SharedPreferenceUtil::class.java) {
                        if (sInstance == null) {
                            sInstance = SharedPreferenceUtil()
                        }
                    }
                }
                return sInstance
            }

        fun gets(fileKey: String?, key: String?): Any? {
            // Reads the file named fileKey, not the singleton's file; a missing key returns null
            // without decoding.
            val serialized = MrkwApplication.sInstance!!
                    .getSharedPreferences(fileKey, Context.MODE_PRIVATE)
                    .getString(key, null)
            return if (serialized != null) String2Object(serialized) else null
        }

        /**
         * Always writes to the "cache" file; types other than the five listed are stored as their
         * toString() text, not serialized.
         */
        fun put(context: Context, key: String?, `object`: Any) {
            val editor = context.getSharedPreferences(SP_NAME_CACHE, Context.MODE_PRIVATE).edit()
            when (`object`) {
                is String -> editor.putString(key, `object`)
                is Int -> editor.putInt(key, `object`)
                is Boolean -> editor.putBoolean(key, `object`)
                is Float -> editor.putFloat(key, `object`)
                is Long -> editor.putLong(key, `object`)
                else -> editor.putString(key, `object`.toString())
            }
            SharedPreferencesCompat.apply(editor)
        }

        /**
         * Unlike put, stores the serialized Base64 form and commits synchronously, blocking until
         * the write finishes; commit's boolean result is not checked.
         */
        fun save(fileKey: String?, key: String?, saveObject: Any) {

            val sp = MrkwApplication.sInstance!!.getSharedPreferences(fileKey, Context.MODE_PRIVATE)
            val editor = sp.edit()
            editor.putString(key, Object2String(saveObject))
            editor.commit()
        }
    }

    init {
        // MrkwApplication.sInstance must be set before instance is first read, or this !! throws
        // while the singleton is being built.
        sharedPreferences = MrkwApplication.sInstance!!.getSharedPreferences("user", Context.MODE_PRIVATE)
    }

    /**
     * 是否存在这个键key
     * @param key
     * @return
     */
    @Synchronized
    fun containsKey(key: String?): Boolean {
        // Every keyed method calls checkForNullKey first, so a null or empty key throws
        // NullPointerException before storage is touched.
        checkForNullKey(key)
        return sharedPreferences!!.contains(key)
    }

    @Synchronized
    fun getBoolean(key: String?): Boolean {
        checkForNullKey(key)
        // The one-argument getters delegate with defaults false, 0 and "" respectively.
        return getBoolean(key, false)
    }

    @Synchronized
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        checkForNullKey(key)
        return sharedPreferences!!.getBoolean(key, defValue)
    }

    @Synchronized
    fun getInt(key: String?): Int {
        checkForNullKey(key)
        return getInt(key, 0)
    }

    @Synchronized
    fun getInt(key: String?, defValue: Int): Int {
        checkForNullKey(key)
        return sharedPreferences!!.getInt(key, defValue)
    }

    @Synchronized
    fun getLong(key: String?, defValue: Long): Long {
        checkForNullKey(key)
        return sharedPreferences!!.getLong(key, defValue)
    }

    @Synchronized
    fun getObject(key: String?): Any? {
        var result: Any? = null
        checkForNullKey(key)
        val serialized = sharedPreferences!!.getString(key, null)
        // An absent key returns null; a stored value that fails to deserialize also returns null,
        // because result keeps its initial value.
        if (serialized != null) {
            //将字符串转byte[]再转字节流
            val byteArray = serialized.toByteArray()
            //用base64转码
            val base64Array = Base64.decode(byteArray, Base64.DEFAULT)
            //转换字节流
            val bais = ByteArrayInputStream(base64Array)
            //转对象，Java序列化
            val objectInputStream: ObjectInputStream
            try {
                objectInputStream = ObjectInputStream(bais)
                result = objectInputStream.readObject()
                objectInputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return result
    }

    @Synchronized
    fun getString(key: String?): String? {
        checkForNullKey(key)
        return getString(key, "")
    }

    @Synchronized
    fun getString(key: String?, defValue: String?): String? {
        checkForNullKey(key)
        return sharedPreferences!!.getString(key, defValue)
    }

    @Synchronized
    fun putBoolean(key: String?, value: Boolean) {
        checkForNullKey(key)
        sharedPreferences!!.edit().putBoolean(key, value).apply()
    }

    @Synchronized
    fun putInt(key: String?, value: Int) {
        checkForNullKey(key)
        sharedPreferences!!.edit().putInt(key, value).apply()
    }

    @Synchronized
    fun putLong(key: String?, value: Long) {
        checkForNullKey(key)
        sharedPreferences!!.edit().putLong(key, value).apply()
    }


    /**
     * 保存自定义类
     */
    @Synchronized
    @Throws(NotSerializableException::class)
    fun putObject(key: String?, value: Any?) {
        checkForNullKey(key)
        //判断是否能序列化
        if (value != null && value !is Serializable) {
            // Thrown before any write, so the previous value under key is kept.
            throw NotSerializableException(value.javaClass.simpleName)
        }
        //Java序列化
        try {
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.writeObject(value)
            //用base64转码
            val base64Array = Base64.encode(baos.toByteArray(), Base64.DEFAULT)
            //base64转String
            val encodedObjectB64String = String(base64Array)
            oos.close()
            // Reached only after encoding succeeds; an IOException, such as one from a
            // non-serializable field nested inside value, leaves the old entry in place.
            sharedPreferences!!.edit().putString(key, encodedObjectB64String).apply()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    @Synchronized
    fun putString(key: String?, value: String?) {
        checkForNullKey(key)
        sharedPreferences!!.edit().putString(key, value).apply()
    }

    @Synchronized
    fun removeAllObject() {
        // Clears every key in the "user" file only; the "cache" file written by put is untouched.
        sharedPreferences!!.edit().clear().apply()
    }

    @Synchronized
    fun removeObject(key: String?) {
        checkForNullKey(key)
        sharedPreferences!!.edit().remove(key).apply()
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one throws.
     */
    fun checkForNullKey(key: String?) {
        if (TextUtils.isEmpty(key)) {
            throw NullPointerException()
        }
    }

    /**
     * SharedPreferences兼容
     */
    private object SharedPreferencesCompat {
        /**
         * Looked up once, when the object is first used, and reused by every apply call.
         */
        private val sApplyMethod = findApplyMethod()

        /**
         * 反射查找apply
         */
        private fun findApplyMethod(): Method? {
            try {
                val clz = SharedPreferences.Editor::class.java
                return clz.getMethod("apply")
            } catch (e: NoSuchMethodException) {
            }

            return null
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        fun apply(editor: SharedPreferences.Editor) {
            // A null method or any of the three reflection errors falls through to commit, so the
            // edit is still written, only synchronously.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod!!.invoke(editor)
                    return
                }
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }

            editor.commit()
        }
    }

}
