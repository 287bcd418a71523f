// Stand-in for Nitro Modules' entry: the application context it was started with.
package com.jalderix.nitro

import android.content.Context

class NitroModules {
    companion object {
        @JvmField
        var applicationContext: Context? = null
    }
}
