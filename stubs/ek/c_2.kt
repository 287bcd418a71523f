// Stand-in for Kotlin's Continuation under an obfuscated name.
package ek

typealias c_2<T> = kotlin.coroutines.Continuation<T>
