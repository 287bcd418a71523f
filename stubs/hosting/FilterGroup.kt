// Stand-in for a library filter group description: name, values and match flags.
package hosting

class FilterGroup(
    @JvmField val name: String?,
    @JvmField val values: List<Any?>,
    @JvmField val multi: Boolean,
    @JvmField val strict: Boolean,
)
