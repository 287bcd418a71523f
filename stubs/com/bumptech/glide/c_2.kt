// Stand-in for an obfuscated helper class whose statics reach Expo's generated package list and other library helpers.
package com.bumptech.glide

import expo.modules.core.interfaces.Package

@Suppress("UNCHECKED_CAST")
object c_2 {
    private val packageList = lazy(app.text.LazyInitSupplier(10))

    /** The app's Expo packages: ExpoModulesPackage's lazy list, the generated list in priority order (LazyInitSupplier kind 10). */
    @JvmStatic
    fun K(): List<Package> = packageList.value as List<Package>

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

    /** The border props BackgroundStyleApplier has set on a view, in the order they were set. */
    class Borders {
        val widths = LinkedHashMap<style.BorderSide, Float?>()
        val colors = LinkedHashMap<style.BorderSide, Int?>()
        var style: style.BorderStyle? = null
        val radii = LinkedHashMap<style.BorderRadiusCorner, style.LengthPercentage?>()
        val order = ArrayList<String>()
    }

    private val borders = java.util.WeakHashMap<android.view.View, Borders>()

    /** The borders set on [view] so far. */
    @JvmStatic
    fun borders(view: android.view.View): Borders = borders.getOrPut(view) { Borders() }

    /** BackgroundStyleApplier.setBorderWidth */
    @JvmStatic
    fun d0(view: android.view.View, side: style.BorderSide, width: Float?) {
        borders(view).widths[side] = width
        borders(view).order.add("width")
    }

    /** BackgroundStyleApplier.setBorderColor */
    @JvmStatic
    fun a0(view: android.view.View, side: style.BorderSide, color: Int?) {
        borders(view).colors[side] = color
        borders(view).order.add("color")
    }

    /** BackgroundStyleApplier.setBorderStyle */
    @JvmStatic
    fun c0(view: android.view.View, borderStyle: style.BorderStyle?) {
        borders(view).style = borderStyle
        borders(view).order.add("style")
    }

    /** BackgroundStyleApplier.setBorderRadius */
    @JvmStatic
    fun b0(view: android.view.View, corner: style.BorderRadiusCorner, radius: style.LengthPercentage?) {
        borders(view).radii[corner] = radius
        borders(view).order.add("radius")
    }

    /** A key check: the key must not be null. */
    @JvmStatic
    fun g(key: String?): String = key ?: throw NullPointerException("Argument must not be null")
}
