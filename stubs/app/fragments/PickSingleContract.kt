// Stand-in for AndroidX activity's PickVisualMedia contract: the photo picker intent for one item.
package app.fragments

import android.content.Intent
import android.provider.MediaStore
import app.host.HostContext
import app.result.MediaRequest

class PickSingleContract(private val kind: Int) {
    fun createIntent(context: HostContext, request: MediaRequest): Intent {
        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        request.mediaType.mimeType?.let { intent.type = it }
        return intent
    }
}
