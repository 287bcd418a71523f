// Stand-in for expo-ui's PullToRefreshBox props.
package expo.modules.ui

class PullToRefreshBoxProps(
    val isRefreshing: Boolean = false,
    val contentAlignment: AlignmentType? = null,
    val modifiers: List<*>? = null,
) {
    /** expo-ui's alignment record. */
    class AlignmentType(val value: Any) {
        fun toComposeAlignment(): Any = value
    }
}
