// Stand-in for kotlinx.coroutines' default dispatcher holder (obfuscated).
package Ol

object n {
    @JvmField val a: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}
