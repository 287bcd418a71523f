// Stand-in for Glance's GlanceAppWidget: provideGlance (c) composes the widget's content inside a session; render runs it as the host would and returns what it emitted.
package G2

import android.content.Context
import glance.EmittableWithChildren
import glance.GlanceSession
import kotlinx.coroutines.runBlocking

abstract class K_2 {
    /** sizeMode */
    open fun b(): C0_2 = C0_2()

    /** provideGlance */
    abstract suspend fun c(context: Context)

    /** Composes the widget for a widget placed at [placedSize] (a packed DpSize) and returns what it emits. */
    fun render(context: Context, placedSize: Long): EmittableWithChildren {
        val session = GlanceSession(context, b().sizeFor(placedSize))
        runBlocking(session) { c(context) }
        return session.root
    }
}
