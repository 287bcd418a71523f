// Stand-in for GMS measurement's flag definition under another name: a flag with its default.
package measurement

open class FilterGroup(defaultValue: Any?) : MeasurementFlags.Flag(defaultValue)
