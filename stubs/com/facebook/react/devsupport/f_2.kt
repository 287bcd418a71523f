// Stand-in for React Native's packager-connection queue (obfuscated): e() drains the queued messages.
package com.facebook.react.devsupport

open class f_2 {
    @JvmField var drains: Int = 0

    open fun e() {
        drains++
    }
}
