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

    /** Room's getColumnIndexOrThrow: the index of the named column of a statement's result (also found as `name`). */
    @JvmStatic
    fun F(statement: sqlite.SqliteStatement, name: String): Int {
        val names = (0 until statement.getColumnCount()).map { statement.getColumnName(it) }
        val index = names.indexOf(name).takeIf { it >= 0 } ?: names.indexOf("`$name`")
        if (index < 0) {
            throw IllegalArgumentException("Column '$name' does not exist. Available columns: $names")
        }
        return index
    }
}
