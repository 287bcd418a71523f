/*
 * Tests pipeline evaluator functions built from argument evaluators, each taking an EvalRequest
 * and returning an EvalResult. MatchFunction runs regex extraction directly on strings.
 * FunctionFactory(mode) and OperatorFactory(mode) check argument counts, then combine the argument
 * evaluators into one evaluator. The timestamp tests trace add and subtract through that path,
 * including unit, type, overflow and null cases.
 */
package app.functions

import app.holder2.ValueKind
import com.google.protobuf.Timestamp
import errors.ThrowawayException
import funcs.CombinedFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proto.Value
import strings.EvalRequest

/** Plays Firestore's pipeline evaluator, which builds functions from their argument evaluators and runs them. */
@RunWith(RobolectricTestRunner::class)
class PipelineFunctionsTest {
    /**
     * A null value becomes the shared EvalResult.NULL sentinel instead of a wrapped value.
     */
    private fun constant(value: Value?): (EvalRequest) -> EvalResult = { if (value == null) EvalResult.NULL else ValueResult(value) }
    private fun string(s: String) = constant(Value.newBuilder().setStringValue(s).build())
    private fun integer(n: Long) = constant(Value.newBuilder().setIntegerValue(n).build())
    /**
     * The timestamp is at a whole second with zero nanos, so unit arithmetic shows up cleanly in
     * seconds and nanos.
     */
    private val newYear = constant(Value.newBuilder().setTimestampValue(Timestamp(1704067200L, 0)).build()) // 2024-01-01T00:00:00Z

    /**
     * Applies the mode's factory to the argument evaluators; the unchecked cast assumes the
     * factory returns an evaluator.
     */
    @Suppress("UNCHECKED_CAST")
    private fun build(mode: Int, vararg args: (EvalRequest) -> EvalResult) =
        FunctionFactory(mode)(args.toList()) as (EvalRequest) -> EvalResult

    @Test
    fun regexExtractTakesAtMostOneGroup() {
        // One capture group returns that group, and no group returns the whole match. No match
        // gives NOT_FOUND, while two groups or a pattern that fails to compile give
        // ErrorResult.DEFAULT.
        assertEquals("123", MatchFunction.FIRST("order-123", "(\\d+)").resultOrNull()!!.stringValue)
        assertEquals("order", MatchFunction.FIRST("order-123", "[a-z]+").resultOrNull()!!.stringValue)
        assertSame(EvalResult.NOT_FOUND, MatchFunction.FIRST("order", "\\d"))
        assertSame(ErrorResult.DEFAULT, MatchFunction.FIRST("order-123", "(o)(r)"))
        assertSame(ErrorResult.DEFAULT, MatchFunction.FIRST("order-123", "("))
        val all = MatchFunction.ALL("a1b22c", "\\d+").resultOrNull()!!.arrayValue.values.map { it.stringValue }
        assertEquals(listOf("1", "22"), all)
    }

    @Test
    fun timestampAddAndSubtract() {
        val plus = build(19, newYear, string("day"), integer(2))(EvalRequest()).resultOrNull()!!
        assertEquals(ValueKind.TIMESTAMP_VALUE, plus.kind)
        // Adding 2 days adds 2 × 86400 = 172800 seconds and leaves nanos at 0.
        assertEquals(1704067200L + 2 * 86400 to 0, plus.timestampValue.let { it.seconds to it.nanos }) // 2024-01-03T00:00:00Z
        val minus = build(20, newYear, string("microsecond"), integer(1))(EvalRequest()).resultOrNull()!!
        // Subtracting one microsecond from a whole second borrows: seconds drop by 1 and nanos
        // become 1,000,000,000 − 1000 = 999,999,000.
        assertEquals(1704067199L to 999_999_000, minus.timestampValue.let { it.seconds to it.nanos })
        // An unknown unit, a non-integer amount or an amount that overflows gives ERROR. A null
        // timestamp gives NULL instead.
        assertSame(EvalConstants.ERROR, build(19, newYear, string("week"), integer(1))(EvalRequest()))
        assertSame(EvalConstants.ERROR, build(19, newYear, string("day"), string("2"))(EvalRequest()))
        assertSame(EvalConstants.ERROR, build(19, newYear, string("day"), integer(Long.MAX_VALUE))(EvalRequest()))
        assertSame(EvalResult.NULL, build(20, constant(null), string("day"), integer(1))(EvalRequest()))
    }

    @Test
    fun factoriesCheckTheirArity() {
        // Mode 3 requires exactly two parameters and fails an internal assertion with the count it
        // was given.
        val arity = assertThrows(AssertionError::class.java) { FunctionFactory(3)(listOf(integer(1))) }
        assertEquals("INTERNAL ASSERTION FAILED: Function should have exactly 2 params, but 1 were given.", arity.message)
        assertEquals(16, (FunctionFactory(3)(listOf(integer(1), integer(2))) as CombinedFunction).code)
        assertThrows(ThrowawayException::class.java) { OperatorFactory.THROWING(emptyList()) }
        val id: (Any) -> Any = { it }
        assertEquals(1, (OperatorFactory(1)(listOf(id, id)) as CombinedFunction).code)
        // OperatorFactory(1) accepts two plain functions, but mode 2 rejects the same two.
        assertThrows(AssertionError::class.java) { OperatorFactory(2)(listOf(id, id)) }
    }
}
