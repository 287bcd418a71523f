// Stand-in for Expo's splash keep condition: keeps the splash for [duration] ms after it is created.
package startup

import android.os.SystemClock
import splashscreen.KeepOnScreenCondition

class SplashDurationEvent(val duration: Long) : KeepOnScreenCondition {
    private val start = SystemClock.uptimeMillis()

    override fun shouldKeepOnScreen() = SystemClock.uptimeMillis() - start < duration
}
