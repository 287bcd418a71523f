// Stand-in for FCM's TopicsSubscriber (obfuscated): a(op) queues a topic operation and gives its task; c() syncs the queue (plain: nothing is sent).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

open class E_2 {
    @JvmField val queue = ArrayList<B_2>()

    fun a(operation: B_2): Task<Void> {
        queue.add(operation)
        return Task(null, null)
    }

    fun c() {}
}
