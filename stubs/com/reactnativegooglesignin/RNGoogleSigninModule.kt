// Stand-in for Google Sign-In's React module (sign-in is not run here).
package com.reactnativegooglesignin

import android.app.Activity

open class RNGoogleSigninModule {
    companion object {
        @JvmStatic
        fun a(module: RNGoogleSigninModule, activity: Activity) {}

        /** A finished sign-in task reaches the module (plain). */
        @JvmStatic
        fun c(module: RNGoogleSigninModule, task: com.google.android.gms.tasks.Task<*>) {}
    }
}
