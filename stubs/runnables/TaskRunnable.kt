// Stand-in for React Native host runnables by kind (plain: nothing runs).
package runnables

class TaskRunnable(val kind: Int, val host: Any?, val task: Any?) : Runnable {
    override fun run() {}
}
