// Stand-in for Chromium's ApplicationStatus: the app's activity state (always running here).
package org.chromium.base

object ApplicationStatus {
    @JvmStatic
    fun getStateForApplication(): Int = ApplicationState.HAS_RUNNING_ACTIVITIES
}
