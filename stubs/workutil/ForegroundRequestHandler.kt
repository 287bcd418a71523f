// Stand-in for WorkManager's WorkForegroundUpdater: the work spec table and the processor.
package workutil

import workmodel.WorkSpecEntry

open class ForegroundRequestHandler(@JvmField val processor: Any?) {
    class WorkSpecs {
        @JvmField val specs: MutableMap<String, WorkSpecEntry> = HashMap()

        fun find(id: String): WorkSpecEntry? = specs[id]
    }

    @JvmField val workSpecs = WorkSpecs()
}
