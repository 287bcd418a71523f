// Stand-in for Firebase Realtime Database's DatabaseError: a code and a message.
package com.google.firebase.database

class DatabaseError(private val code: Int, private val message: String) {
    fun getCode(): Int = code

    fun getMessage(): String = message
}
