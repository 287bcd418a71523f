// Stand-in for expo-image-picker's ImagePickerModule: the module whose app context the picker reads.
package app.tasks

import app.media.MediaModule
import modules.AppContext

open class PickerModule(override val appContext: AppContext) : MediaModule
