// Stand-in for the obfuscated name of Kotlin's Continuation: the completion a decompiled suspend call takes last.
package app.tasks

typealias ItemState = kotlin.coroutines.Continuation<Any?>
