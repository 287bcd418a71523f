// Stand-in for a library object that hands out its Context.
package contexts

import android.content.Context

interface ContextSource {
    fun context(): Context
}
