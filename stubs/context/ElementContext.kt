// Stand-in for Kotlin's CoroutineContext under a renamed name.
package context

typealias ElementContext = kotlin.coroutines.CoroutineContext
