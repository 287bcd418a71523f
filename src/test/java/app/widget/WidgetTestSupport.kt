package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.robolectric.Shadows.shadowOf

/** A widget snapshot as JS hands it to the WidgetBridge, updated [daysAgo] days ago. */
fun snapshotJson(daysAgo: Int = 0, extra: String = "", fields: String = """"streakDays":5,"missionsDone":2,"missionsTotal":3,"displayName":"Rina""""): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val updated = format.format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))
    return """{"v":1,$fields,"updatedAtIso":"$updated"$extra}"""
}

/** Stores a widget snapshot as the WidgetBridge does, updated [daysAgo] days ago. */
fun storeSnapshot(context: Context, daysAgo: Int = 0, extra: String = "") {
    context.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE).edit().putString("widgetSnapshotV1", snapshotJson(daysAgo, extra)).commit()
}

/** Places a widget of [receiver] as [id] at [size] (a packed DpSize), as a launcher does. */
fun placeWidget(context: Context, receiver: Class<*>, size: Long, id: Int = 1) {
    val manager = AppWidgetManager.getInstance(context)
    shadowOf(manager).bindAppWidgetId(id, ComponentName(context, receiver))
    resizeWidget(context, id, size)
}

/** Resizes widget [id] to [size] (a packed DpSize), as a launcher does. */
fun resizeWidget(context: Context, id: Int, size: Long) {
    val options = Bundle()
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, F1.h_2.c(size).toInt())
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, F1.h_2.d(size).toInt())
    AppWidgetManager.getInstance(context).updateAppWidgetOptions(id, options)
}

/** The view that the RemoteViews of widget [id] show, once the updates sent so far are delivered. */
fun widgetView(context: Context, id: Int = 1): View {
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)
}

/** Places a widget of [receiver] at [size] and delivers an update to it, as Android does; returns what it shows. */
fun showWidget(context: Context, receiver: Class<*>, size: Long): View {
    placeWidget(context, receiver, size)
    val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, receiver)
    context.sendBroadcast(update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
    return widgetView(context)
}

/** This view and every view inside it, depth first. */
fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** The texts shown, in order. */
fun View.texts(): List<String> = all().filterIsInstance<TextView>().map { it.text.toString() }

/** The drawable ids of the images shown, in order. */
fun View.images(): List<Int> = all().filterIsInstance<ImageView>().map { shadowOf(it.drawable).createdFromResId }
