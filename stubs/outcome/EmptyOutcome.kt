// Stand-in for Kotlin's successful Unit result under an obfuscated name: kotlin.Result holding Unit.
package outcome

object EmptyOutcome {
    @JvmField
    val INSTANCE: Result<Any?> = Result.success(Unit)
}
