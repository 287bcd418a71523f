// Stand-in for Chromium's ApplicationState: the states ApplicationStatus reports for the app.
package org.chromium.base

object ApplicationState {
    const val HAS_RUNNING_ACTIVITIES = 1
}
