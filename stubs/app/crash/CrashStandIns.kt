// Stand-in for expo-app-metrics' crash-report model classes and the generated serializers that no report's content rests on (their fields are not part of this project: each value is written as its text); CrashEntrySerializer is the app's, in src/main/java.
package app.crash

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class CrashTextSerializer(name: String) : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any?) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): Any? = decoder.decodeString()
}

object CrashFrameSerializer : CrashTextSerializer("app.crash.CrashFrame")
object CrashInfoSerializer : CrashTextSerializer("app.crash.CrashInfo")
object CrashMetaSerializer : CrashTextSerializer("app.crash.CrashMeta")

/** A crash report waiting to be sent, its state, and the upload in progress. */
class CrashReport(@JvmField val payload: String)

class ReportState(@JvmField var sent: Int)

class PendingUpload(@JvmField val report: CrashReport)
