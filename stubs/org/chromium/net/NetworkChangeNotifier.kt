// Stand-in for Chromium's NetworkChangeNotifier: set-up and the auto-detect registration (recorded).
package org.chromium.net

import netobserver.ObserverFlag

object NetworkChangeNotifier {
    class Notifier {
        @JvmField var registered: ObserverFlag? = null

        fun d(shouldSignal: Boolean, flag: ObserverFlag, alwaysWatch: Boolean) {
            registered = flag
        }
    }

    @JvmField val f = Notifier()

    @JvmStatic
    fun init() {}
}
