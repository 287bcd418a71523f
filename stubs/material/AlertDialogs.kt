// Stand-in for Material3's AlertDialog composable (plain: no dialog window is shown).
package material

import dialog.DialogOptions

object AlertDialogs {
    /**
     * Ignores every argument and shows nothing, unlike Material3's AlertDialog, which shows a
     * dialog window.
     */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: Any,
        modifier: Any?,
        dismissButton: Any?,
        icon: Any?,
        title: Any?,
        text: Any?,
        shape: Any?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: DialogOptions,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {}
}
