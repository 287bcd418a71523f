// Stand-in for React Native's feature-flag interop: keeps the flag providers it is given.
package com.facebook.react.internal.featureflags

object ReactNativeFeatureFlagsCxxInterop {
    val overrides: MutableList<Any> = ArrayList()

    @JvmStatic
    fun override(provider: Any) {
        overrides.add(provider)
    }
}
