// Stand-in for React Native's JavaOnlyArray: an array of values held on the Java side.
package com.facebook.react.bridge

class JavaOnlyArray(vararg values: Any?) : WritableArray {
    private val values = arrayListOf(*values)

    override fun size(): Int = values.size

    override fun pushInt(value: Int) {
        values.add(value)
    }

    override fun toArrayList(): ArrayList<Any?> = ArrayList(values)
}
