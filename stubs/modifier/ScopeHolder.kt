// Stand-in for Compose's Modifier.Node: its coroutine scope and whether it redraws by itself.
package modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class ScopeHolder {
    open val shouldAutoInvalidate: Boolean = true
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)
}
