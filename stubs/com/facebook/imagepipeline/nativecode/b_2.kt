// Stand-in for expo-updates' certificate helpers (obfuscated): A tells whether a certificate is a CA, k reads its Expo project information.
package com.facebook.imagepipeline.nativecode

import java.security.cert.X509Certificate

object b_2 {
    /** The OID of expo-updates' Expo project information extension (a UTF8String "scopeKey,projectId"). */
    private const val EXPO_PROJECT_INFORMATION_OID = "1.2.840.113556.1.8000.2554.43437.254.128.102.157.7894389.20439.2.1"

    // A CA has the basicConstraints CA flag and the keyCertSign key usage (bit 5).
    @JvmStatic
    fun A(cert: X509Certificate): Boolean =
        cert.basicConstraints != -1 && cert.keyUsage?.getOrNull(5) == true

    /** The certificate's Expo project information (its comma-separated parts), or null without the extension. */
    @JvmStatic
    fun k(cert: X509Certificate): Any? {
        val extension = cert.getExtensionValue(EXPO_PROJECT_INFORMATION_OID) ?: return null
        // The extension value is an OCTET STRING that wraps the DER-encoded UTF8String.
        return String(derContent(derContent(extension)), Charsets.UTF_8).split(',').map { it.trim() }
    }

    /** The content octets of one DER element (tag, length, content). */
    private fun derContent(der: ByteArray): ByteArray {
        var length = der[1].toInt() and 0xff
        var offset = 2
        if (length and 0x80 != 0) {
            val count = length and 0x7f
            length = 0
            repeat(count) { length = (length shl 8) or (der[offset++].toInt() and 0xff) }
        }
        return der.copyOfRange(offset, offset + length)
    }
}
