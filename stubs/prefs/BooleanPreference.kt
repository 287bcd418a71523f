// Stand-in for Firebase Analytics' boolean preference: a stored boolean value.
package prefs

open class BooleanPreference(@JvmField var value: Boolean = false) {
    fun set(value: Boolean) {
        this.value = value
    }

    fun get(): Boolean = value
}
