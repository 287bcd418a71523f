// Stand-in for expo-file-system's picker options.
package documentpicker

import android.net.Uri
import java.io.Serializable

data class PickerOptions(
    val pickerType: PickerType,
    val mimeTypes: List<String>,
    val allowMultiple: Boolean,
    val initialUri: Uri?,
) : Serializable
