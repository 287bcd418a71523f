// Stand-in for expo-image-picker's launcher: hands a contract's result to whoever awaits it.
package pickerui

import app.pickresult.PickerResult
import expo.modules.imagepicker.ImagePickerOptions

open class PickerLauncher {
    @JvmField var delivered: PickerResult? = null

    companion object {
        @JvmStatic
        fun deliverResult(launcher: PickerLauncher, result: PickerResult, options: ImagePickerOptions) {
            launcher.delivered = result
        }
    }
}
