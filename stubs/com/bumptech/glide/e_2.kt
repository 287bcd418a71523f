// Stand-in for an obfuscated helper collection; i() is Kotlin's Class.kotlin, o() writes a map as JSON.
package com.bumptech.glide

import kotlin.reflect.KClass

object e_2 {
    @JvmStatic
    fun i(type: Class<*>): KClass<*> = type.kotlin

    /** A map as JSON text. */
    @JvmStatic
    fun o(map: Map<*, *>): String = org.json.JSONObject(map).toString()
}
