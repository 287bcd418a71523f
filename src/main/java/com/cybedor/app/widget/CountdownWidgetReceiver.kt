package com.cybedor.app.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.StreakStateLoader

/** The exam countdown home-screen widget, drawn by [StreakStateLoader]. */
class CountdownWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = StreakStateLoader()

    // The first widget placed starts the midnight refresh.
    override fun onEnabled(context: Context) = WidgetMidnightRefreshWorker.schedule(context, keep = true)
}
