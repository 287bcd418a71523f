// Stand-in for React Native's JavaOnlyMap: a ReadableMap/WritableMap held in a Java map (what Arguments.createMap gives off-device).
package com.facebook.react.bridge

class JavaOnlyMap : WritableMap {
    private val values = LinkedHashMap<String, Any?>()

    override fun hasKey(name: String): Boolean = values.containsKey(name)

    override fun isNull(name: String): Boolean = values[name] == null

    override fun getString(name: String): String? = values[name] as String?

    override fun getDouble(name: String): Double = (values[name] as Number).toDouble()

    override fun getInt(name: String): Int = (values[name] as Number).toInt()

    override fun getBoolean(name: String): Boolean = values[name] as Boolean

    override fun getMap(name: String): ReadableMap? = values[name] as ReadableMap?

    override fun getDynamic(name: String): Dynamic = DynamicFromObject(values[name])

    override fun toHashMap(): HashMap<String, Any?> = HashMap(values)

    /**
     * A value of any type not listed here gives Array, while React Native's JavaOnlyMap reports a
     * Dynamic by its own type and throws IllegalArgumentException for any other unknown value.
     */
    override fun getType(name: String): ReadableType = when (values[name]) {
        null -> ReadableType.Null
        is Boolean -> ReadableType.Boolean
        is Number -> ReadableType.Number
        is String -> ReadableType.String
        is ReadableMap -> ReadableType.Map
        else -> ReadableType.Array
    }

    override fun putNull(key: String) {
        values[key] = null
    }

    override fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    override fun putDouble(key: String, value: Double) {
        values[key] = value
    }

    override fun putInt(key: String, value: Int) {
        values[key] = value
    }

    override fun putString(key: String, value: String?) {
        values[key] = value
    }

    override fun putMap(key: String, value: ReadableMap?) {
        values[key] = value
    }

    override fun putArray(key: String, value: ReadableArray?) {
        values[key] = value
    }

    override fun equals(other: Any?): Boolean = other is JavaOnlyMap && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()

    companion object {
        /** Builds a map from alternating keys and values, as RN's JavaOnlyMap.of does. */
        @JvmStatic
        fun of(vararg keysAndValues: Any?): JavaOnlyMap {
            val map = JavaOnlyMap()
            for (i in keysAndValues.indices step 2) map.values[keysAndValues[i] as String] = keysAndValues[i + 1]
            return map
        }
    }
}
