// Stand-in for Kotlin's Unit under the name Java callers use: INSTANCE is the real kotlin.Unit.
package results

class UnitResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
