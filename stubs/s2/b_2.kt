// Stand-in for DataStore's (Mutable)Preferences: a map of keys to values (g copies it to edit, h freezes the edit).
package s2

class b_2(@JvmField val map: LinkedHashMap<d_2, Any?> = LinkedHashMap()) {
    /** get. */
    fun c(key: d_2): Any? = map[key]

    /** toMutablePreferences. */
    fun g(): b_2 = b_2(LinkedHashMap(map))

    /** set: a null value removes the key. */
    fun f(key: d_2, value: Any?) {
        if (value == null) map.remove(key) else map[key] = value
    }

    /** set, as MutablePreferences names it elsewhere. */
    fun e(key: d_2, value: Any?) = f(key, value)

    /** toPreferences. */
    fun h(): b_2 = b_2(LinkedHashMap(map))
}
