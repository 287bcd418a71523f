// Stand-in for Glance's GlanceAppWidget: provideGlance (c) composes the widget's content inside a session; render runs it as the host would, in a size box for the size its mode picks.
package G2

import android.content.Context
import glance.GlanceSession
import kotlinx.coroutines.runBlocking

abstract class K_2 {
    /** sizeMode: SizeMode.Single unless the widget gives another. */
    open fun b(): C0_2 = B0_2()

    /** provideGlance */
    abstract suspend fun c(context: Context)

    /** Composes the widget for a widget placed at [placedSize] (a packed DpSize) and returns the composition's root. */
    fun render(context: Context, placedSize: Long): s0_2 {
        val mode = b()
        val sizeBox = D_2(emptyList(), mode.sizeFor(placedSize), mode)
        runBlocking(GlanceSession(context, sizeBox.c, sizeBox)) { c(context) }
        return s0_2(listOf(sizeBox))
    }
}
