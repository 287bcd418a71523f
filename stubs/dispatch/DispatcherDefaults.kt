// Stand-in for kotlinx.coroutines' Dispatchers under an obfuscated name: the default dispatcher, and IO.
package dispatch

object DispatcherDefaults {
    @JvmField val fallback: Any = kotlinx.coroutines.Dispatchers.Default

    /** The IO dispatcher. */
    @JvmField val shared: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    /** The default dispatcher, as Ol.n names it. */
    @JvmField val a: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}
