// Stand-in for a library's built filter group: name, values and match flags.
package filters

data class FilterGroupResult(
    val name: String,
    val values: List<Any?>,
    val multi: Boolean,
    val strict: Boolean,
)
