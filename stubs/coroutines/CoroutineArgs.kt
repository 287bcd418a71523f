// Stand-in for kotlinx.coroutines' CoroutineScope under the name Java callers use.
package coroutines

interface CoroutineArgs : kotlinx.coroutines.CoroutineScope
