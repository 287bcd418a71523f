// Stand-in for Compose's DialogProperties: the dialog flags, held as given.
package dialog

class DialogOptions(
    val dismissOnBackPress: Boolean,
    val dismissOnClickOutside: Boolean,
    val usePlatformDefaultWidth: Boolean,
    val decorFitsSystemWindows: Boolean,
    val defaults: Int,
)
