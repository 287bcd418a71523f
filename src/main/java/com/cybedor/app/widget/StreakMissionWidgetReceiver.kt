package com.cybedor.app.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.WidgetUpdater

/** The streak and mission home-screen widget, drawn by [WidgetUpdater]. */
class StreakMissionWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = WidgetUpdater()

    // The first widget placed starts the midnight refresh.
    override fun onEnabled(context: Context) = WidgetMidnightRefreshWorker.schedule(context, keep = true)
}
