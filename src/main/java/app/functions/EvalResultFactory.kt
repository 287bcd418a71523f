package app.functions

import proto.ArrayValue
import proto.Value
import strings.StringParts

/** Builds results from the string parts a regex match extracts. */
object EvalResultFactory {
    /** One part: its string, or the null value when its group did not take part in the match. */
    @JvmStatic
    fun fromPart(part: StringParts): EvalResult = ValueResult(valueOf(part))

    /** Every match: an array of their parts. */
    @JvmStatic
    fun fromMatches(parts: List<*>): EvalResult {
        val array = ArrayValue.newBuilder()
        for (part in parts) {
            array.addValue(valueOf(part as StringParts))
        }
        return ValueResult(Value.newBuilder().setArrayValueBuilder(array).build())
    }

    private fun valueOf(part: StringParts): Value {
        val text = part.value ?: return EvalResult.NULL.resultOrNull()!!
        return Value.newBuilder().setStringValue(text).build()
    }
}
