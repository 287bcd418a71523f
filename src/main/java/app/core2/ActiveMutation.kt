package app.core2

import kotlinx.coroutines.Job

/** A running mutation: its priority and the job to cancel when a mutation replaces it. */
class ActiveMutation(val priority: MutationPriority, val job: Job) {
    fun canInterrupt(other: ActiveMutation): Boolean = priority >= other.priority
}
