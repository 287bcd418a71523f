/*
 * Evaluates either a three-way conditional or timestamp arithmetic over three argument evaluators,
 * choosing by operator. In the arithmetic modes, each argument is checked for an error in a fixed
 * order: timestamp, unit name, amount. Their values are then checked by kind: a timestamp or null,
 * a string, and an integer or null. From API level O onward, the shift is done with
 * java.time.Instant; on older devices, the unit name is switched on by hand and TimeUnits helpers
 * are called. Each computed timestamp must pass TimeUnits.isValid, and any thrown exception is
 * turned into EvalConstants.ERROR.
 */
package app.functions

import android.os.Build
import app.holder2.ValueKind
import com.google.protobuf.Timestamp
import proto.Value
import strings.EvalRequest
import java.time.Instant

/**
 * Three-argument function.
 *
 * Mode 0 is a conditional: when the first argument is true the second argument is evaluated, when it is
 * false or null the third one is. Mode 1 adds an amount in a named time unit to a timestamp, any other mode
 * subtracts it.
 */
class TimestampArithmetic(
    val timestampArg: (EvalRequest) -> EvalResult,
    val typeArg: (EvalRequest) -> EvalResult,
    val amountArg: (EvalRequest) -> EvalResult,
    val operator: Int, // 0 for the conditional, 1 to add, anything else to subtract.
) : (EvalRequest) -> EvalResult {
    /**
     * Several branches use a bare return inside nested when and let blocks. That return exits
     * invoke itself with ERROR, skipping the rest of the chain, and it still lies inside the try.
     */
    override fun invoke(input: EvalRequest): EvalResult {
        return try {
            when (operator) {
                0 -> {
                    // Only the condition is evaluated up front. Afterwards, exactly one of the
                    // other two arguments runs, so the unchosen branch is never evaluated and
                    // cannot produce an error.
                    val condition = timestampArg(input)
                    when {
                        condition.isError() -> EvalConstants.ERROR
                        else -> {
                            val value = condition.resultOrNull()
                            when (value?.kind) {
                                // A missing result and an explicit null value are both treated
                                // like false and select the third argument, amountArg. Any kind
                                // other than boolean or null, such as a string, yields ERROR
                                // instead.
                                null, ValueKind.NULL_VALUE -> amountArg(input)
                                ValueKind.BOOLEAN_VALUE ->
                                    if (value!!.booleanValue) typeArg(input) else amountArg(input)

                                else -> EvalConstants.ERROR
                            }
                        }
                    }
                }

                // Adding: the first argument that reports an error decides the outcome, so a
                // failing timestamp hides any error from the unit or amount arguments.
                1 ->
                    when {
                        timestampArg(input).isError() -> EvalConstants.ERROR
                        else -> {
                            val timestamp = timestampArg(input).resultOrNull()
                            when {
                                typeArg(input).isError() -> EvalConstants.ERROR
                                else -> {
                                    val type = typeArg(input).resultOrNull()
                                    when {
                                        amountArg(input).isError() -> EvalConstants.ERROR
                                        else -> {
                                            val amount = amountArg(input).resultOrNull()
                                            // A timestamp of any other kind ends the whole call
                                            // with ERROR, before the unit name is inspected. Only
                                            // null or NULL_VALUE is allowed to continue as a
                                            // missing timestamp.
                                            val ts: Timestamp? =
                                                when (timestamp?.kind) {
                                                    null, ValueKind.NULL_VALUE -> null
                                                    ValueKind.TIMESTAMP_VALUE -> timestamp!!.timestampValue
                                                    else -> return EvalConstants.ERROR
                                                }
                                            // The unit must be a string even when the timestamp or
                                            // amount is missing. A null unit therefore gives ERROR
                                            // rather than a null result.
                                            when (type?.kind) {
                                                ValueKind.STRING_VALUE -> {
                                                    val timeUnit: String = type!!.stringValue
                                                    // Only an integer amount is accepted. A double or
                                                    // string amount returns ERROR, while a null amount
                                                    // carries on as missing.
                                                    val toAdd: Number? =
                                                        when (amount?.kind) {
                                                            null, ValueKind.NULL_VALUE -> null
                                                            ValueKind.INTEGER_VALUE -> amount!!.integerValue
                                                            else -> return EvalConstants.ERROR
                                                        }
                                                    // A missing timestamp or a missing amount produces
                                                    // EvalResult.NULL, not an error, once the unit has
                                                    // been confirmed to be a string.
                                                    if (ts != null && toAdd != null) {
                                                        val longValue = toAdd.toLong()
                                                        // API level O (26) is where java.time.Instant
                                                        // becomes available. Below it, the manual branch
                                                        // further down is used.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                            // The timestamp is rebuilt from its seconds and
                                                            // nanos, then shifted by the amount in the unit that
                                                            // TimeUnits.unitOf returns for the name.
                                                            // Instant.plus throws when the result leaves
                                                            // Instant's range, and the outer catch turns that
                                                            // into ERROR.
                                                            val instant =
                                                                Instant.ofEpochSecond(ts.seconds, ts.nanos.toLong())
                                                                    .plus(longValue, TimeUnits.unitOf(timeUnit))
                                                            when {
                                                                // isValid takes nanos first and seconds second, and
                                                                // TimestampResults.of uses the same order. Swapping
                                                                // the arguments would silently check and build the
                                                                // wrong values.
                                                                TimeUnits.isValid(instant.nano, instant.epochSecond) ->
                                                                    TimestampResults.of(
                                                                        instant.nano,
                                                                        instant.epochSecond
                                                                    )

                                                                else -> EvalConstants.ERROR
                                                            }
                                                        } else {
                                                            // Microseconds and milliseconds are split into whole
                                                            // seconds and leftover nanoseconds: 2,500,000
                                                            // microseconds gives 2 s and 500,000,000 ns, and
                                                            // 1,500 milliseconds gives 1 s and 500,000,000 ns.
                                                            // Kotlin / and % truncate toward zero, so -1,500 ms
                                                            // gives -1 s and -500,000,000 ns, with both parts
                                                            // keeping the amount's sign. Minute, hour and day
                                                            // pass the amount with 60, 3600 or 86400 to g before
                                                            // addSeconds. An unknown unit name returns ERROR
                                                            // from invoke.
                                                            when (timeUnit) {
                                                                "microsecond" ->
                                                                    TimeUnits.addSecondsNanos(
                                                                        ts,
                                                                        longValue / 1_000_000,
                                                                        longValue % 1_000_000 * 1_000
                                                                    )

                                                                "millisecond" ->
                                                                    TimeUnits.addSecondsNanos(
                                                                        ts,
                                                                        longValue / 1_000,
                                                                        longValue % 1_000 * 1_000_000
                                                                    )

                                                                "second" -> TimeUnits.addSeconds(ts, longValue)
                                                                "minute" ->
                                                                    TimeUnits.addSeconds(
                                                                        ts,
                                                                        com.google.android.gms.internal.auth.g_2.g(longValue, 60L)
                                                                    )

                                                                "hour" ->
                                                                    TimeUnits.addSeconds(
                                                                        ts,
                                                                        com.google.android.gms.internal.auth.g_2.g(longValue, 3600L)
                                                                    )

                                                                "day" ->
                                                                    TimeUnits.addSeconds(
                                                                        ts,
                                                                        com.google.android.gms.internal.auth.g_2.g(longValue, 86400L)
                                                                    )

                                                                else -> return EvalConstants.ERROR
                                                            }.let {
                                                                // The adjusted Timestamp from whichever unit case
                                                                // ran is wrapped in a fresh Value as its
                                                                // timestampValue. This happens only when isValid
                                                                // accepts its nanos and seconds; otherwise the
                                                                // result is ERROR.
                                                                when {
                                                                    TimeUnits.isValid(
                                                                        it.nanos,
                                                                        it.seconds
                                                                    ) -> ValueResult(
                                                                        Value.newBuilder().setTimestampValue(it).build()
                                                                    )

                                                                    else -> EvalConstants.ERROR
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // This null result covers only the missing-timestamp
                                                        // and missing-amount cases. Bad kinds have already
                                                        // returned ERROR above.
                                                        EvalResult.NULL
                                                    }
                                                }

                                                else -> EvalConstants.ERROR
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                else ->
                    when {
                        // Subtracting is reached for operator 2, which is what the factory passes,
                        // and for any operator other than 0 or 1. It follows the same checks in
                        // the same order as adding, so a change to one branch usually needs the
                        // same change here.
                        timestampArg(input).isError() -> EvalConstants.ERROR
                        else -> {
                            val timestamp = timestampArg(input).resultOrNull()
                            when {
                                typeArg(input).isError() -> EvalConstants.ERROR
                                else -> {
                                    val type = typeArg(input).resultOrNull()
                                    when {
                                        amountArg(input).isError() -> EvalConstants.ERROR
                                        else -> {
                                            val amount = amountArg(input).resultOrNull()
                                            // As in adding, a timestamp that is neither null nor a
                                            // timestamp ends invoke with ERROR before the unit or
                                            // amount kinds are examined.
                                            val ts: Timestamp? =
                                                when (timestamp?.kind) {
                                                    null, ValueKind.NULL_VALUE -> null
                                                    ValueKind.TIMESTAMP_VALUE -> timestamp!!.timestampValue
                                                    else -> return EvalConstants.ERROR
                                                }
                                            when (type?.kind) {
                                                ValueKind.STRING_VALUE -> {
                                                    val timeUnit: String = type!!.stringValue
                                                    // The amount must again be an integer or null; any
                                                    // other kind leaves invoke with ERROR.
                                                    val toSubtract: Number? =
                                                        when (amount?.kind) {
                                                            null, ValueKind.NULL_VALUE -> null
                                                            ValueKind.INTEGER_VALUE -> amount!!.integerValue
                                                            else -> return EvalConstants.ERROR
                                                        }
                                                    // With either operand missing, subtraction also
                                                    // yields EvalResult.NULL rather than an error.
                                                    if (ts != null && toSubtract != null) {
                                                        val longValue = toSubtract.toLong()
                                                        // Instant.minus with the unit from TimeUnits.unitOf
                                                        // does the shift here. Overflow or leaving Instant's
                                                        // range throws, and the outer catch turns that into
                                                        // ERROR.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                            val instant =
                                                                Instant.ofEpochSecond(ts.seconds, ts.nanos.toLong())
                                                                    .minus(longValue, TimeUnits.unitOf(timeUnit))
                                                            when {
                                                                TimeUnits.isValid(instant.nano, instant.epochSecond) ->
                                                                    TimestampResults.of(
                                                                        instant.nano,
                                                                        instant.epochSecond
                                                                    )

                                                                else -> EvalConstants.ERROR
                                                            }
                                                        } else {
                                                            // The same split into seconds and nanoseconds
                                                            // applies, now handed to the subtract helpers. For
                                                            // example, subtracting 2,500,000 microseconds passes
                                                            // 2 s and 500,000,000 ns to subtractSecondsNanos.
                                                            // Minute, hour and day again hand g the amount with
                                                            // the unit's length in seconds, and an unrecognised
                                                            // unit name returns ERROR.
                                                            when (timeUnit) {
                                                                "microsecond" ->
                                                                    TimeUnits.subtractSecondsNanos(
                                                                        ts,
                                                                        longValue / 1_000_000,
                                                                        longValue % 1_000_000 * 1_000
                                                                    )

                                                                "millisecond" ->
                                                                    TimeUnits.subtractSecondsNanos(
                                                                        ts,
                                                                        longValue / 1_000,
                                                                        longValue % 1_000 * 1_000_000
                                                                    )

                                                                "second" -> TimeUnits.subtractSeconds(ts, longValue)
                                                                "minute" ->
                                                                    TimeUnits.subtractSeconds(
                                                                        ts,
                                                                        com.google.android.gms.internal.auth.g_2.g(longValue, 60L)
                                                                    )

                                                                "hour" ->
                                                                    TimeUnits.subtractSeconds(
                                                                        ts,
                                                                        com.google.android.gms.internal.auth.g_2.g(longValue, 3600L)
                                                                    )

                                                                "day" ->
                                                                    TimeUnits.subtractSeconds(
                                                                        ts,
                                                                        com.google.android.gms.internal.auth.g_2.g(longValue, 86400L)
                                                                    )

                                                                else -> return EvalConstants.ERROR
                                                            }.let {
                                                                // The subtracted Timestamp goes through the same
                                                                // isValid gate and is wrapped as a timestamp Value,
                                                                // or else becomes ERROR.
                                                                when {
                                                                    TimeUnits.isValid(
                                                                        it.nanos,
                                                                        it.seconds
                                                                    ) -> ValueResult(
                                                                        Value.newBuilder().setTimestampValue(it).build()
                                                                    )

                                                                    else -> EvalConstants.ERROR
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // A null result here likewise means only that the
                                                        // timestamp or the amount was absent.
                                                        EvalResult.NULL
                                                    }
                                                }

                                                else -> EvalConstants.ERROR
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            // Every exception becomes the same ERROR value, whether it comes from an argument
            // evaluator, the time arithmetic or a helper call, and the exception itself is
            // dropped.
            EvalConstants.ERROR
        }
    }
}
