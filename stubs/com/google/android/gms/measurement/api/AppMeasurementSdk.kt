// Stand-in for Firebase Analytics' AppMeasurementSdk: registers event listeners (none are called here).
package com.google.android.gms.measurement.api

import bridge.MeasurementListener

class AppMeasurementSdk {
    fun a(listener: MeasurementListener) {}
}
