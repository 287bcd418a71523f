// Stand-in for FirebaseFirestoreException (obfuscated): a Firestore error.
package jc

open class F_2(message: String?) : Exception(message)
