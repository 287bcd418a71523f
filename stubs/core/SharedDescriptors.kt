// Stand-in for kotlinx.serialization.json's element serializers' descriptors (JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray).
package core

class SharedEntry private constructor() { companion object { @JvmField val instance = SharedEntry() } override fun toString() = "kotlinx.serialization.json.JsonPrimitive" }
class SharedMarker private constructor() { companion object { @JvmField val instance = SharedMarker() } override fun toString() = "kotlinx.serialization.json.JsonNull" }
class SharedToken private constructor() { companion object { @JvmField val instance = SharedToken() } override fun toString() = "kotlinx.serialization.json.JsonLiteral" }
class SharedValue private constructor() { companion object { @JvmField val instance = SharedValue() } override fun toString() = "kotlinx.serialization.json.JsonObject" }
class SharedTag private constructor() { companion object { @JvmField val instance = SharedTag() } override fun toString() = "kotlinx.serialization.json.JsonArray" }
