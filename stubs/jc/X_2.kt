// Stand-in for Firestore's Query (obfuscated): the documents it gives.
package jc

class X_2(@JvmField val documents: List<Any?>) {
    fun get(source: O_2?): List<Any?> = documents
}
