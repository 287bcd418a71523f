// Stand-in for a pipeline's task queue: runs what is posted.
package pipeline

open class TaskQueue {
    open fun post(task: Runnable) = task.run()
}
