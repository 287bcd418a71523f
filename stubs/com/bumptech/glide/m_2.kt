// Stand-in for Glide's request-manager refresh runnable (obfuscated): tells its target (c.a) about itself.
package com.bumptech.glide

class m_2(@JvmField val c: Target) {
    fun interface Target {
        fun a(request: m_2)
    }
}
