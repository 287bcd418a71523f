// Stand-in for a view's posted task (plain: clears the posted flag).
package runnables

class ViewTask(val view: views.PostingView, val kind: Int) : Runnable {
    override fun run() {
        view.postScheduled = false
    }
}
