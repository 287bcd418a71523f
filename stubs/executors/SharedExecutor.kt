// Stand-in for Firebase's UiExecutor: runs each command on the main thread.
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

enum class SharedExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        Handler(Looper.getMainLooper()).post(command)
    }
}
