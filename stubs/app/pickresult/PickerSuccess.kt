// Stand-in for expo-image-picker's success result: the picked (media type, uri) pairs.
package app.pickresult

import android.net.Uri
import expo.modules.imagepicker.MediaType

data class PickerSuccess(val data: List<Pair<MediaType?, Uri>>) : PickerResult
