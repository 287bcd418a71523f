// Kotlin's Unit under an obfuscated name: a one-line delegate.
package errors

object UnitResult { @JvmField val INSTANCE: Unit = Unit }
