// Stand-in for expo-updates' certificate helpers (obfuscated): A tells whether a certificate is a CA, k reads its Expo project information (plain: none).
package com.facebook.imagepipeline.nativecode

import java.security.cert.X509Certificate

object b_2 {
    // A CA has the basicConstraints CA flag and the keyCertSign key usage (bit 5).
    @JvmStatic
    fun A(cert: X509Certificate): Boolean =
        cert.basicConstraints != -1 && cert.keyUsage?.getOrNull(5) == true

    @JvmStatic
    fun k(cert: X509Certificate): Any? = null
}
