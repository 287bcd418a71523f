// Stand-in for AndroidX activity's ActivityResult: a result code and its data.
package app.result

import android.content.Intent

class ActivityResultData(val resultCode: Int, val data: Intent?)
