// Stand-in for an obfuscated helper collection; i() is Kotlin's Class.kotlin, o() writes a map as JSON.
package com.bumptech.glide

import kotlin.reflect.KClass

object e_2 {
    @JvmStatic
    fun i(type: Class<*>): KClass<*> = type.kotlin

    /** A map as JSON text. */
    @JvmStatic
    fun o(map: Map<*, *>): String = org.json.JSONObject(map).toString()

    /** JSON object text as a map; null when the text is not a JSON object. */
    @JvmStatic
    fun l(json: String): Map<String, Any?>? = try {
        val obj = org.json.JSONObject(json)
        obj.keys().asSequence().associateWith { key -> obj.get(key).takeUnless { it == org.json.JSONObject.NULL } }
    } catch (e: org.json.JSONException) {
        null
    }

    /** Centre of a packed size (width high, height low float bits), packed the same way. */
    @JvmStatic
    fun q(size: Long): Long {
        val x = Float.fromBits((size shr 32).toInt()) / 2f
        val y = Float.fromBits((size and 0xffffffffL).toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
