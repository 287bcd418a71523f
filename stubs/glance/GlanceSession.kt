// Stand-in for Glance's session: the context, the size a widget is composed for, and the layout its content is emitted into.
package glance

import android.content.Context
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GlanceSession(val context: Context, val size: Long, val root: EmittableWithChildren) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<GlanceSession>
}
