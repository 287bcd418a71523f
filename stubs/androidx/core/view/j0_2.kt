// Stand-in for an obfuscated AndroidX view holder: b() gives the value whose d is read as a Float.
package androidx.core.view

open class j0_2(private val value: Value) {
    fun b(): Value = value

    class Value(@JvmField val d: Float)
}
