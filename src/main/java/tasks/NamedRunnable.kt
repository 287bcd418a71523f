package tasks

/** A runnable merged behind a kind, built with its owner; the thread factory's kind 11 runs the wrapped runnable. */
class NamedRunnable(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val runnable: Runnable) : Runnable {
    override fun run() = runnable.run()
}
