package concurrent

import java.util.concurrent.Executors

/** Runs work off the main thread, one task after another. */
object BackgroundExecutor {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "BackgroundExecutor").apply { isDaemon = true } }

    @JvmStatic
    fun execute(task: Runnable) = executor.execute(task)
}
