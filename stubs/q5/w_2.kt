// Stand-in for Kotlin's Result.throwOnFailure on a coroutine's resume value.
package q5

object w_2 {
    @JvmStatic
    fun z(result: Any?) {
        if (result is Throwable) throw result
    }

    /** createFailure: the failure value that z throws. */
    @JvmStatic
    fun j(exception: Throwable): Any = exception
}
