// Stand-in for Kotlin's Continuation under an obfuscated name: the real kotlin.coroutines.Continuation.
package coroutines

typealias ResumableContinuation = kotlin.coroutines.Continuation<Any?>
