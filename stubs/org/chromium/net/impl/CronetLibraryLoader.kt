// Stand-in for Cronet's library loader: the init-thread and library-load conditions (the library counts as loaded: nothing native here).
package org.chromium.net.impl

import android.os.ConditionVariable

object CronetLibraryLoader {
    @JvmField val a = Any()
    @JvmField val g = ConditionVariable()
    @JvmField val f = ConditionVariable(true)

    @JvmStatic
    fun b(): Any? = null
}
