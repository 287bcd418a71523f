// Stand-in for React Native's BorderStyle: solid, dashed or dotted, parsed from the prop string.
package style

enum class BorderStyle {
    SOLID,
    DASHED,
    DOTTED;

    companion object {
        /** Unknown names give null, as RN does. */
        @JvmStatic
        fun parse(name: String): BorderStyle? = when (name.lowercase()) {
            "solid" -> SOLID
            "dashed" -> DASHED
            "dotted" -> DOTTED
            else -> null
        }
    }
}
