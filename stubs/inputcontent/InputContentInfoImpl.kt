// Stand-in for AndroidX's InputContentInfoCompat API 25 impl (plain holder).
package inputcontent

import android.content.ClipDescription
import android.net.Uri

class InputContentInfoImpl(val contentUri: Uri?, val description: ClipDescription?, val linkUri: Uri?)
