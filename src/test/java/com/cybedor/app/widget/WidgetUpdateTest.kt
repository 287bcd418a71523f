/*
 * Starts MainActivity and places one widget of the given receiver as id 7 at 400 by 200 dp. It
 * then sets a snapshot through WidgetBridge and reads what that widget shows. The streak widget
 * shows the greeting, streak and missions from the JSON fields. The countdown widget shows the
 * days between today and the exam date, and the date in short form.
 */
package com.cybedor.app.widget

import android.view.View
import app.ui.util.ViewHelper
import app.widget.placeWidget
import app.widget.snapshotJson
import app.widget.texts
import app.widget.widgetView
import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the app's start, a snapshot set from JS reaches each placed widget through its update and the RemoteViews it gets. */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateTest {
    @Before
    fun freshHost() {
        d_2.a = null
    }

    private fun setSnapshotAndShow(receiver: Class<*>, json: String): View {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The widget is placed before setSnapshot, so the view read afterwards reflects the update
        // the bridge sends.
        placeWidget(app, receiver, ViewHelper.packFloats(400f, 200f), id = 7)
        assertEquals(true, app.host.callFunction("WidgetBridge", "setSnapshot", listOf(json)))
        return widgetView(app, 7)
    }

    @Test
    fun streakWidgetShowsTheStreakAndMissions() {
        val json = snapshotJson(fields = """"streakDays":48,"missionsDone":3,"missionsTotal":5,"displayName":"Wayan"""")
        val shown = setSnapshotAndShow(StreakMissionWidgetReceiver::class.java, json)
        assertEquals(listOf("Halo, Wayan", "48", "hari beruntun", "Misi hari ini", "3/5"), shown.texts())
    }

    @Test
    fun countdownWidgetShowsTheDaysLeftAndTheDate() {
        val json = snapshotJson(extra = ""","examDateIso":"2999-06-01"""")
        // Expected days are counted from today's local date, so this number changes from run to
        // run while the shown date text stays fixed.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2999, 6, 1))
        assertEquals(listOf("Menuju ujian", "$days", "hari lagi", "1 Jun 2999"), setSnapshotAndShow(CountdownWidgetReceiver::class.java, json).texts())
    }
}
