// Stand-in for Crashlytics' uncaught-exception disk-write task (plain: writes nothing).
package crash

import config.SettingsProvider
import java.util.concurrent.Callable

class UncaughtExceptionTask(
    val controller: CrashController,
    val timestamp: Long,
    val throwable: Throwable,
    val thread: Thread,
    val settingsProvider: SettingsProvider,
) : Callable<Any?> {
    override fun call(): Any? = null
}
