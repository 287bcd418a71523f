// Stand-in for expo-image-picker's contract input: the options a pick was launched with.
package app.pickresult

import expo.modules.imagepicker.ImagePickerOptions
import java.io.Serializable

class PickerInput(val options: ImagePickerOptions) : Serializable
