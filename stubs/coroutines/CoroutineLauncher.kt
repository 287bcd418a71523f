// Stand-in for kotlinx.coroutines' launch (launch$default) for Java callers: the block is a (scope, continuation) suspend lambda.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, defaults: Int): Job =
        Jl.E_2.B(scope, context, start, block, defaults)
}
