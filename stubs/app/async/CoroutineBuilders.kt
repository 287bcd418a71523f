// Stand-in for kotlinx.coroutines' builders under a renamed name: the same object as concurrency.CoroutineLauncher.
package app.async

typealias CoroutineBuilders = concurrency.CoroutineLauncher
