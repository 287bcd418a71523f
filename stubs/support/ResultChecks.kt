// Stand-in for Kotlin's ResultKt.throwOnFailure: rethrows the exception of a failed Result passed as a raw value.
package support

object ResultChecks {
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value != null && value.javaClass.name == "kotlin.Result\$Failure") {
            val field = value.javaClass.getDeclaredField("exception").apply { isAccessible = true }
            throw field.get(value) as Throwable
        }
    }
}
