// Stand-in for WorkManager's ListenableWorker: startWork gives the work's future.
package b5

import com.google.common.util.concurrent.ListenableFuture

abstract class w_2 {
    abstract fun startWork(): ListenableFuture<*>
}
