package app.widget

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Stores a widget snapshot as the WidgetBridge does, updated [daysAgo] days ago. */
fun storeSnapshot(context: Context, daysAgo: Int = 0, extra: String = "") {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val updated = format.format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))
    val json = """{"v":1,"streakDays":5,"missionsDone":2,"missionsTotal":3,"displayName":"Rina","updatedAtIso":"$updated"$extra}"""
    context.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE).edit().putString("widgetSnapshotV1", json).commit()
}
