// Stand-in for Kotlin's CoroutineSingletons: the COROUTINE_SUSPENDED marker.
package intrinsics

enum class CoroutineSuspendMarker { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
