// Stand-in for a shared-object request (expo-modules): its state, queued promises and result.
package requests

import modules.PromiseHandler

open class PendingRequest(var state: State = State.PENDING, private val value: List<Any?> = emptyList()) {
    enum class State { PENDING, DONE, FAILED }

    val promises = mutableListOf<PromiseHandler>()

    open fun start() {}

    fun result(): List<Any?> = value
}
