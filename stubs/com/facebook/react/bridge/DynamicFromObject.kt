// Stand-in for React Native's DynamicFromObject: a Dynamic over a raw value (null included).
package com.facebook.react.bridge

class DynamicFromObject(val value: Any?) : Dynamic {
    override val isNull: Boolean get() = value == null

    override fun asDouble(): Double = (value as Number).toDouble()

    override fun asInt(): Int = (value as Number).toInt()

    override fun asString(): String? = value as String?

    override fun asBoolean(): Boolean = value as Boolean

    override fun asMap(): ReadableMap? = value as ReadableMap?

    override fun asArray(): ReadableArray? = value as ReadableArray?
}
