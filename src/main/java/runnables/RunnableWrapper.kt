package runnables

/** A runnable merged behind a kind; the thread factory's kind 1 runs the wrapped runnable. */
class RunnableWrapper(@JvmField val kind: Int, @JvmField val runnable: Runnable) : Runnable {
    override fun run() = runnable.run()
}
