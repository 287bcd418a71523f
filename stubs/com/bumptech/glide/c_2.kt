// Stand-in for an obfuscated helper class whose statics reach Expo's generated package list and other library helpers.
package com.bumptech.glide

import expo.modules.core.interfaces.Package

@Suppress("UNCHECKED_CAST")
object c_2 {
    /** The app's Expo packages, from the generated list (found by name, as Expo does). */
    @JvmStatic
    fun K(): List<Package> = try {
        Class.forName("Ef.c_2").getMethod("getPackageList").invoke(null) as List<Package>
    } catch (e: ReflectiveOperationException) {
        emptyList()
    }

    /** Compose's pointer-input detector: waits for gestures on pointerInput and calls onGesture for each; no input here. */
    @JvmStatic
    suspend fun e(pointerInput: Any?, onGesture: () -> Unit) {}
}
