// Stand-in for React Native's LifecycleEventListener: host resume, pause and destroy callbacks.
package com.facebook.react.bridge

interface LifecycleEventListener {
    fun onHostResume()

    fun onHostPause()

    fun onHostDestroy()
}
