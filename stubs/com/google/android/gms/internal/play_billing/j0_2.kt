// Stand-in for protobuf's ByteString as shaded in Play Billing: i() is the size, a(i) the byte at i.
package com.google.android.gms.internal.play_billing

open class j0_2(private val bytes: ByteArray) {
    fun i(): Int = bytes.size
    fun a(index: Int): Byte = bytes[index]
}
