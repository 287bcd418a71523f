// Stand-in for helpers that R8 merged under updates names: Kotlin's listOf, expo-updates' copy-with-hash, and a config delegate factory (plain).
package updates

import android.content.Context
import config.ConfigDelegate
import java.io.File
import java.io.InputStream
import java.security.DigestInputStream
import java.security.MessageDigest

object Collections2 {
    @JvmStatic
    fun toValueList(values: Array<Any?>): List<Any?> = values.asList()

    @JvmStatic
    fun createConfigDelegate(context: Context, group: FilterGroup): ConfigDelegate = ConfigDelegate(context, group)
}

class FilterGroup

object FileCopier {
    /** Copies [input] into [file] and gives the SHA-256 of the copied bytes; [expectedHash] is not checked here. */
    @JvmStatic
    fun copyToFile(input: InputStream, file: File, expectedHash: String?): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        file.parentFile?.mkdirs()
        DigestInputStream(input, digest).use { source -> file.outputStream().use { source.copyTo(it) } }
        return digest.digest()
    }
}
