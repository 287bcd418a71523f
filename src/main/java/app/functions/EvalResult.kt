package app.functions

import model.Values
import proto.Value

/**
 * The outcome of evaluating a pipeline expression: a value, the null value, no value (the field
 * or match was not found) or an error.
 */
open class EvalResult(private val value: Value?, private val error: Boolean) {
    fun isError(): Boolean = error

    /** The value, or null for an error or a missing result. */
    fun resultOrNull(): Value? = value

    companion object {
        @JvmField
        val NULL = EvalResult(Values.NULL_VALUE, false)

        @JvmField
        val NOT_FOUND = EvalResult(null, false)
    }
}

/** A result that holds a value. */
class ValueResult(value: Value) : EvalResult(value, false)

/** A failed evaluation. */
class ErrorResult private constructor() : EvalResult(null, true) {
    companion object {
        @JvmField
        val DEFAULT = ErrorResult()
    }
}
