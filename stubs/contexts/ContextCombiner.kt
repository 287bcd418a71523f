// Stand-in for kotlinx.coroutines' CoroutineContext.plus under an obfuscated name.
package contexts

import kotlin.coroutines.CoroutineContext

object ContextCombiner {
    @JvmStatic
    fun combine(left: CoroutineContext, right: CoroutineContext): CoroutineContext = left + right
}
