// Stand-in for Firebase Perf's AppStartTrace: its transport manager (b) logs the metrics given (no server here).
package com.google.firebase.perf.metrics

import perfdata.AppState
import perfdata.Metric

class AppStartTrace {
    class TransportManager {
        @JvmField val logged = ArrayList<Pair<Metric, AppState>>()

        fun c(metric: Metric, state: AppState) {
            logged.add(metric to state)
        }
    }

    @JvmField val b = TransportManager()
}
