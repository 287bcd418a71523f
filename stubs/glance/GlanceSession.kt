// Stand-in for Glance's session: the context, the size a widget is composed for, and what it emitted.
package glance

import android.content.Context
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GlanceSession(val context: Context, val size: Long) : AbstractCoroutineContextElement(Key) {
    val root = EmittableWithChildren("Root")

    companion object Key : CoroutineContext.Key<GlanceSession>
}
