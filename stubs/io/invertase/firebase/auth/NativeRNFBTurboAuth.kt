// Stand-in for React Native Firebase Auth's module: notifies JS of an auth state change (recorded; no JS here).
package io.invertase.firebase.auth

import com.google.firebase.auth.FirebaseAuth

object NativeRNFBTurboAuth {
    @JvmField val notified = ArrayList<Pair<Any?, String>>()

    @JvmStatic
    fun C(module: Any?, appName: String, auth: FirebaseAuth) {
        notified.add(module to appName)
    }
}
