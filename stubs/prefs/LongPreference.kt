// Stand-in for Firebase Analytics' long preference: a stored long value.
package prefs

open class LongPreference(@JvmField var value: Long = 0) {
    fun set(value: Long) {
        this.value = value
    }

    fun get(): Long = value
}
