/*
 * Measures and clears the app's cache. The size methods use the recursive getFolderSize to add up
 * the internal cache directory and, when external storage is mounted, the external one.
 * clearAllCache deletes the same two trees through the recursive deleteDir. getFormatSize turns a
 * byte count into text with a unit. Failures are caught inside each method and become an empty
 * string, zero or a silent return.
 */
package com.bravivex.app.tools.kw.news.infostream.util

import android.content.Context
import android.os.Environment

import java.io.File
import java.math.BigDecimal

/**
 * 缓存清理
 */
object CacheDataManager {

    /**
     * 递归删除文件
     */
    private fun deleteDir(dir: File?): Boolean {
        // Children are deleted first, since a non-empty directory cannot be deleted; the first
        // child that fails ends the walk with false.
        try {
            if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
        } catch (e: Throwable) {
        }
        // After a swallowed exception the delete is still tried; a null dir gives false.
        return dir?.delete() ?: false
    }

    /**
     * 清除缓存目录
     */
    fun clearAllCache(context: Context) {
        try {
            // The cache directory itself is removed as well as its contents.
            deleteDir(context.cacheDir)

            if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
                deleteDir(context.externalCacheDir)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 获取目录文件大小
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // A null file, or a listFiles result of null, throws here and is caught, giving 0.
            val fileList = file!!.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                if (fileList[i].isDirectory) {
                    size += getFolderSize(fileList[i])
                } else {
                    size += fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 格式化单位
     */
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        try {
            // Each step divides by 1024 and uses the first unit under 1, rounded half-up to two
            // places: 1536.0 gives "1.50KB" and 1572864.0 gives "1.50MB", while sizes under 1024
            // print the raw double, e.g. "512.0B".
            return if (kiloByte < 1) {
                "${size}B"
            } else {
                val megaByte = kiloByte / 1024
                if (megaByte < 1) {
                    BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
                } else {
                    val gigaByte = megaByte / 1024
                    if (gigaByte < 1) {
                        BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
                    } else {
                        val teraBytes = gigaByte / 1024
                        if (teraBytes < 1) {
                            BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
                        } else {
                            BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 获取缓存目录大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        try {
            var cacheSize = getFolderSize(context.cacheDir)
            if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
                // externalCacheDir may be null, and getFolderSize then adds 0.
                cacheSize += getFolderSize(context.externalCacheDir)
            }
            return getFormatSize(cacheSize.toDouble())
        } catch (e: Throwable) {
        }

        return ""
    }

    @Throws(Exception::class)
    fun getTotalCacheSizeLong(context: Context): Long {
        try {
            var cacheSize = getFolderSize(context.cacheDir)
            if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
                cacheSize += getFolderSize(context.externalCacheDir)
            }
            return cacheSize
        } catch (e: Throwable) {
        }
        return 0
    }

}
