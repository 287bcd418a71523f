// Stand-in for Glance's provideContent: composes the content once in the current session, with LocalSize and LocalContext provided.
package B7

import glance.EmittableApplier
import glance.GlanceSession
import kotlin.coroutines.coroutineContext

object b_2 {
    suspend fun u(content: B0.h_2) {
        compose(content)
    }

    /** A content block that yields its composable body. */
    suspend fun u(content: () -> Any?) {
        compose(content() as Function2<*, *, *>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun compose(content: Function2<*, *, *>) {
        val session = coroutineContext[GlanceSession] ?: error("provideContent runs inside a Glance session")
        val composer = r0.J_2(EmittableApplier(session.root))
        val locals = arrayOf(F6.a_2(E2.f_2.a, F1.h_2(session.size)), F6.a_2(E2.f_2.b, session.context))
        composer.provide(locals) { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) }
    }
}
