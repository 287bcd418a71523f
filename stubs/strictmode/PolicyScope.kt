// Stand-in for Chromium's StrictModeContext: relaxes a StrictMode policy until closed.
package strictmode

import android.os.StrictMode
import java.io.Closeable

class PolicyScope private constructor(private val restore: () -> Unit) : Closeable {
    override fun close() = restore()

    companion object {
        @JvmStatic
        fun relaxThreadPolicy(): PolicyScope {
            val old = StrictMode.allowThreadDiskWrites()
            StrictMode.allowThreadDiskReads()
            return PolicyScope { StrictMode.setThreadPolicy(old) }
        }

        @JvmStatic
        fun relaxVmPolicy(): PolicyScope {
            val old = StrictMode.getVmPolicy()
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
            return PolicyScope { StrictMode.setVmPolicy(old) }
        }
    }
}
