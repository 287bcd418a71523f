// Stand-in for a view's scroll-capture callback: requestImage captures the asked area and gives the area captured (plain: all of it).
package app.capture

import android.view.ScrollCaptureSession
import app.geometry.CaptureRect

class ScrollCaptureHandler {
    companion object {
        @JvmStatic
        suspend fun requestImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, rect: CaptureRect): CaptureRect = rect
    }
}
