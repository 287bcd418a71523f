// Stand-in for Kotlin's COROUTINE_SUSPENDED marker under an obfuscated name.
package fk

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
