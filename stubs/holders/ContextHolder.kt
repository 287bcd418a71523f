// Stand-in for a library object that holds a Context.
package holders

import android.content.Context

open class ContextHolder(@JvmField val context: Context)
