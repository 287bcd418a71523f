package app.render

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda that returns a number and reads its result as a [Float].
 */
internal class FloatLambdaWrapper(val function: () -> Number) : FunctionAdapter {
    fun invokeAsFloat(): Float = function().toFloat()

    /**
     * Two wrappers are equal when they hold equal functions, and hashCode uses the same function,
     * so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FloatLambdaWrapper && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
