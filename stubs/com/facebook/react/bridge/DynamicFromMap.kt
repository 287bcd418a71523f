// Stand-in for React Native's DynamicFromMap (obfuscated statics): the value at a key read as array, boolean, double, int, map, string, the Dynamic itself, or whether it is null.
package com.facebook.react.bridge

object DynamicFromMap {
    @JvmStatic fun a(map: ReadableMap, key: String): ReadableArray? = map.getDynamic(key).asArray()
    @JvmStatic fun b(map: ReadableMap, key: String): Boolean = map.getDynamic(key).asBoolean()
    @JvmStatic fun c(map: ReadableMap, key: String): Double = map.getDynamic(key).asDouble()
    @JvmStatic fun d(map: ReadableMap, key: String): Int = map.getDynamic(key).asInt()
    @JvmStatic fun e(map: ReadableMap, key: String): ReadableMap? = map.getDynamic(key).asMap()
    @JvmStatic fun f(map: ReadableMap, key: String): String? = map.getDynamic(key).asString()
    @JvmStatic fun g(map: ReadableMap, key: String): Dynamic = map.getDynamic(key)
    @JvmStatic fun h(map: ReadableMap, key: String): Boolean = map.getDynamic(key).isNull
}
