// Stand-in for an Expo module state with its app context's scope and a released flag.
package modulestate

import kotlinx.coroutines.CoroutineScope

class ModuleState(@JvmField val appContext: AppContext) {
    @JvmField
    var released: Boolean = false

    class AppContext(@JvmField val scope: CoroutineScope)
}
