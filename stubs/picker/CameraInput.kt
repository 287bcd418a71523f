// Stand-in for expo-image-picker's camera contract input: where the capture goes and the options.
package picker

import expo.modules.imagepicker.ImagePickerOptions
import java.io.Serializable

class CameraInput(@JvmField val uri: String, @JvmField val options: ImagePickerOptions) : Serializable
