// Stand-in for Compose semantics: property keys and the receiver that holds their values.
package semantics

class SemanticsKey(val name: String)

object SemanticsKeys {
    @JvmField val markerKey = SemanticsKey("Marker")
    @JvmField val flagKey = SemanticsKey("Flag")
}

class SemanticsReceiver {
    val values = LinkedHashMap<SemanticsKey, Any?>()

    fun set(key: SemanticsKey, value: Any?) {
        values[key] = value
    }
}
