// Stand-in for Crashlytics' UserMetadata: the user id reference, its session, store and workers.
package userdata

import java.util.concurrent.atomic.AtomicMarkableReference

class MetadataStore(
    @JvmField val sessionId: Any? = null,
    @JvmField val keyStore: Any? = store.KeyValueStore(),
    @JvmField val executors: Any? = workers.WorkerPool(),
) {
    @JvmField val userIdRef: Any = AtomicMarkableReference<String?>(null, false)
}
