// Stand-in for SoLoader: no native libraries load here; it records its mapping and that it was started.
package com.facebook.soloader

import android.content.Context

object SoLoader {
    /** The merged-library mapping registered before init. */
    @JvmField var o: Any? = null

    var initialized = false
        private set

    @JvmStatic
    fun init(context: Context, flags: Int) {
        initialized = true
    }
}
