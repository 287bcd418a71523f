// Stand-in for Media3's Cue.Builder: the cue text, its size and size type, and a bitmap.
package subtitles

import android.graphics.Bitmap

class CueBuilder(
    var text: CharSequence? = null,
    var textSize: Float = -Float.MAX_VALUE,
    var textSizeType: Int = Int.MIN_VALUE,
    var bitmap: Bitmap? = null,
)
