// Stand-in for the Compose runtime's invalidApplier(): a composable met an applier it cannot work with.
package runtime

object ComposerErrors {
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
