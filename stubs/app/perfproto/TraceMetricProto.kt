// Stand-in for Firebase Perf's TraceMetric proto and its builder: records what the builder is given.
package app.perfproto

class TraceMetricProto {
    var name: String? = null
    var clientStartTimeUs: Long = 0
    var durationUs: Long = 0
    val counters = LinkedHashMap<String, Long>()
    val subtraces = ArrayList<TraceMetricProto>()
    val customAttributes = LinkedHashMap<String, String>()
    val perfSessions = ArrayList<Any?>()

    class Builder {
        @JvmField
        var instance: Any = TraceMetricProto()

        private val proto get() = instance as TraceMetricProto

        fun setName(name: String?) = apply { proto.name = name }

        fun setClientStartTimeUs(value: Long) = apply { proto.clientStartTimeUs = value }

        fun setDurationUs(value: Long) = apply { proto.durationUs = value }

        fun putCounter(count: Long, name: String) = apply { proto.counters[name] = count }

        fun addSubtrace(subtrace: TraceMetricProto) = apply { proto.subtraces.add(subtrace) }

        // This does nothing here, so setters called after build() also change the proto that was
        // already built; protobuf-lite's copyOnWrite copies an already-built instance before it is
        // changed.
        fun copyOnWrite() {}

        fun build(): Any = proto
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun mutableCustomAttributes(proto: TraceMetricProto): MutableMap<String, String> = proto.customAttributes

        @JvmStatic
        fun addAllPerfSessions(proto: TraceMetricProto, sessions: List<Any?>) {
            proto.perfSessions.addAll(sessions)
        }
    }
}
