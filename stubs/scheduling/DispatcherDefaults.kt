// Stand-in for kotlinx.coroutines' Dispatchers.IO under an obfuscated name.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherDefaults {
    @JvmField val shared: CoroutineDispatcher = Dispatchers.IO
}
