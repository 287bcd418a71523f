// Stand-in for expo-audio's recorder context holder.
package recording

import android.content.Context

class ContextHolder(val context: Context)
