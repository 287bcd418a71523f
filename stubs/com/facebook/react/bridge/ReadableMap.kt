// Stand-in for React Native's ReadableMap: a map of props or arguments passed from JS.
package com.facebook.react.bridge

interface ReadableMap {
    fun hasKey(name: String): Boolean

    fun isNull(name: String): Boolean

    fun getString(name: String): String?

    fun getDouble(name: String): Double

    fun getInt(name: String): Int

    fun getBoolean(name: String): Boolean

    fun getMap(name: String): ReadableMap?

    fun getDynamic(name: String): Dynamic

    fun toHashMap(): HashMap<String, Any?>

    fun getType(name: String): ReadableType
}
