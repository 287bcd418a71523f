// Stand-in for React Native's ModuleSpec: a view manager's provider.
package com.facebook.react.bridge

class ModuleSpec private constructor(val provider: javax.inject.Provider<*>) {
    companion object {
        @JvmStatic
        fun viewManagerSpec(provider: javax.inject.Provider<*>): ModuleSpec = ModuleSpec(provider)
    }
}
