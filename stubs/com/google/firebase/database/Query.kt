// Stand-in for Firebase Realtime Database's Query: the value and child listeners attached to it (no server: nothing fires them here).
package com.google.firebase.database

open class Query {
    val listeners: MutableList<Any> = ArrayList()

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener = listener.also { listeners.add(it) }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener = listener.also { listeners.add(it) }

    fun removeEventListener(listener: ValueEventListener) {
        listeners.remove(listener)
    }

    fun removeEventListener(listener: ChildEventListener) {
        listeners.remove(listener)
    }
}
