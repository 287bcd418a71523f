// Stand-in for Firebase Realtime Database's DataSnapshot: a key, a value (maps give the children) and a priority.
package com.google.firebase.database

class DataSnapshot(private val key: String?, private val value: Any?, private val priority: Any? = null) {
    fun getKey(): String? = key

    fun getValue(): Any? = value

    fun getPriority(): Any? = priority

    fun exists(): Boolean = value != null

    fun getChildren(): Iterable<DataSnapshot> =
        (value as? Map<*, *>)?.entries?.map { DataSnapshot(it.key.toString(), it.value) } ?: emptyList()
}
