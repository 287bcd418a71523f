// Stand-in for Glance's session coroutine scope.
package N2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

open class z_2(override val coroutineContext: CoroutineContext) : CoroutineScope
