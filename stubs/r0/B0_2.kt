// Stand-in for the Compose runtime's Recomposer: M is runRecomposeAndApplyChanges (suspend; here it returns at once).
package r0

import kotlin.coroutines.Continuation

open class B0_2 {
    open fun M(continuation: Continuation<*>): Any? = Unit
}
