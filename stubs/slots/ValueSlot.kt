// Stand-in for a Compose state slot: holds one value that update replaces.
package slots

class ValueSlot(@JvmField var value: Any?) {
    fun update(newValue: Any?) {
        value = newValue
    }
}
