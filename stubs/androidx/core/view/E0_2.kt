// Stand-in for AndroidX's WindowInsetsCompat (obfuscated) as read by insets listeners: a() bottom, b() left, c() right, d() top.
package androidx.core.view

class E0_2(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) {
    fun a(): Int = bottom

    fun b(): Int = left

    fun c(): Int = right

    fun d(): Int = top
}
