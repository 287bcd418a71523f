// Stand-in for expo-ui's AlertDialog props record (colors, dialog properties, elevation, modifiers).
package expo.modules.ui

class AlertDialogProps(
    val modifiers: List<Any?> = emptyList(),
    val colors: Colors = Colors(),
    val tonalElevation: Double? = null,
    val properties: Properties = Properties(),
) {
    class Colors(
        val containerColor: Any? = null,
        val iconContentColor: Any? = null,
        val titleContentColor: Any? = null,
        val textContentColor: Any? = null,
    )

    class Properties(
        val dismissOnBackPress: Boolean = true,
        val dismissOnClickOutside: Boolean = true,
        val usePlatformDefaultWidth: Boolean = true,
        val decorFitsSystemWindows: Boolean = true,
    )
}
