// Stand-in for Kotlin's Result factory under an obfuscated name: a failed kotlin.Result.
package results

object Results {
    @JvmStatic
    fun failure(exception: Throwable): Result<Any?> = Result.failure(exception)
}
