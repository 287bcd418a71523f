// Stand-in for Kotlin's CoroutineContext.Element under a renamed name.
package context

typealias CoroutineElement = kotlin.coroutines.CoroutineContext.Element
