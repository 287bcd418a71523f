// Stand-in for expo-ui's BasicAlertDialog props.
package expo.modules.ui

class BasicAlertDialogProps(val modifiers: List<*>? = null, val properties: Properties = Properties()) {
    class Properties(
        val dismissOnBackPress: Boolean = true,
        val dismissOnClickOutside: Boolean = true,
        val usePlatformDefaultWidth: Boolean = true,
        val decorFitsSystemWindows: Boolean = true,
    )
}
