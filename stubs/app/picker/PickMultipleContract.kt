// Stand-in for AndroidX activity's PickMultipleVisualMedia contract: the photo picker intent for up to maxItems items.
package app.picker

import android.content.Intent
import android.provider.MediaStore
import app.host.HostContext
import app.result.MediaRequest

class PickMultipleContract(val maxItems: Int) {
    fun createIntent(context: HostContext, request: MediaRequest): Intent {
        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        request.mediaType.mimeType?.let { intent.type = it }
        return intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
    }
}
