// Stand-in for React Native's ReactMarker: start-up markers handed to registered listeners.
package com.facebook.react.bridge

import java.util.concurrent.CopyOnWriteArrayList

object ReactMarker {
    fun interface MarkerListener {
        fun logMarker(name: String, tag: String?, instanceKey: Int)
    }

    private val listeners = CopyOnWriteArrayList<MarkerListener>()

    @JvmStatic
    fun addListener(listener: MarkerListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun logMarker(constant: ReactMarkerConstants, instanceKey: Int) = logMarker(constant.name, null, instanceKey)

    @JvmStatic
    fun logMarker(name: String, tag: String? = null, instanceKey: Int = 0) {
        // Only the registered listeners get the marker here, while React Native also hands markers
        // on to its native side.
        listeners.forEach { it.logMarker(name, tag, instanceKey) }
    }
}
