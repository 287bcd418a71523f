package app.functions

import com.google.protobuf.Timestamp
import proto.Value

/** Wraps a computed instant as a timestamp result. */
object TimestampResults {
    @JvmStatic
    fun of(nanos: Int, seconds: Long): EvalResult =
        ValueResult(Value.newBuilder().setTimestampValue(Timestamp(seconds, nanos)).build())
}
