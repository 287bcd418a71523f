// Stand-in for React Native's Dynamic: a JS value whose type is known only at run time.
package com.facebook.react.bridge

interface Dynamic {
    val isNull: Boolean

    fun asDouble(): Double

    fun asInt(): Int

    fun asString(): String?

    fun asBoolean(): Boolean

    fun asMap(): ReadableMap?

    fun asArray(): ReadableArray?
}
