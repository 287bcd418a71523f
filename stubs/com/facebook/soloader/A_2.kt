// Stand-in for SoLoader's FileLocker: takes an exclusive lock on a file; closing releases it.
package com.facebook.soloader

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream

object A_2 {
    @JvmStatic
    fun d(dir: File?, lockFile: File): Closeable {
        val stream = FileOutputStream(lockFile)
        val lock = try {
            stream.channel.lock()
        } catch (e: Exception) {
            stream.close()
            throw e
        }
        return Closeable {
            try {
                lock.release()
            } finally {
                stream.close()
            }
        }
    }
}
