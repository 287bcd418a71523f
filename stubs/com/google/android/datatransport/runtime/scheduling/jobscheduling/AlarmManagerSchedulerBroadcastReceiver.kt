// Stand-in for datatransport's alarm receiver statics (plain).
package com.google.android.datatransport.runtime.scheduling.jobscheduling

object AlarmManagerSchedulerBroadcastReceiver {
    @JvmField val a = Any()
}
