// Stand-in for Firestore's BundledQuery protobuf: parent, structured query and limit type; parseFrom reads the plain form "parent\nquery\nFIRST|LAST" and rejects anything else.
package app.bundleproto

import com.google.protobuf.InvalidProtocolBufferException

class BundledQueryProto(val parent: String, val structuredQuery: String, val limitType: LimitTypeProto) {
    companion object {
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseFrom(bytes: ByteArray?): BundledQueryProto {
            val parts = String(bytes ?: ByteArray(0)).split('\n')
            val limit = parts.getOrNull(2)?.let { name -> LimitTypeProto.values().firstOrNull { it.name == name } }
            if (parts.size != 3 || limit == null) throw InvalidProtocolBufferException("Protocol message was malformed")
            return BundledQueryProto(parts[0], parts[1], limit)
        }
    }
}

enum class LimitTypeProto { FIRST, LAST }
