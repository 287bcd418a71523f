// Stand-in for kotlinx.coroutines' default dispatcher under an obfuscated name.
package dispatch

object DispatcherDefaults {
    @JvmField val fallback: Any = kotlinx.coroutines.Dispatchers.Default
}
