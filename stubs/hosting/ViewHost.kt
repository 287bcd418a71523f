// Stand-in for a Compose view host whose state holds a coroutine scope once composed.
package hosting

import kotlinx.coroutines.CoroutineScope

class ViewHost {
    @JvmField
    val state = State()

    class State {
        @JvmField
        var scope: CoroutineScope? = null
    }
}
