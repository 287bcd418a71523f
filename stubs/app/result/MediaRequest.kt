// Stand-in for AndroidX activity's PickVisualMediaRequest: what the photo picker is asked for.
package app.result

import app.picker.ImageAndVideoFilter
import app.picker.VisualMediaFilter

class MediaRequest {
    var mediaType: VisualMediaFilter = ImageAndVideoFilter
    var maxItems: Int = Int.MAX_VALUE
    var orderedSelection: Boolean = false
    var defaultTab: Int = 0
}
