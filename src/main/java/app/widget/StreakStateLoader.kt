/*
 * Builds the countdown widget's content on the suspend path of K_2.c. It loads the saved snapshot,
 * parses its ISO exam date, derives whole days left and an id-ID formatted date, and hands a
 * CountdownWidgetContent wrapped in B0.h_2 to B7.b_2.u.
 */
package app.widget

import android.content.Context
import G2.K_2
import app.utils.AppHelpers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StreakStateLoader : K_2() {
    override suspend fun c(context: Context) {
        val state = AppHelpers.loadWidgetSnapshot(context)
        val examDate = state?.examDateIso?.let { AppHelpers.parseIsoDate(it) }
        val daysLeft = examDate?.let {
            val today = Date()
            // The difference is in epoch days. An exam tomorrow gives 1, today gives 0, and a past
            // date gives a negative count.
            val diff = AppHelpers.toEpochDay(it) - AppHelpers.toEpochDay(today)
            // The Long difference goes to xd.a_2.h with the Int bounds before toInt.
            xd.a_2.h(diff, Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
        }
        // Pattern "d MMM yyyy" with the id-ID locale; the result is null when there is no exam
        // date.
        val formatted = examDate?.let { SimpleDateFormat("d MMM yyyy", Locale.forLanguageTag("id-ID")).format(it) }
        // With a null snapshot, state, exam date, days left and the formatted string all reach
        // CountdownWidgetContent as null.
        val content = CountdownWidgetContent(state, examDate, daysLeft, formatted, 1)
        B7.b_2.u(B0.h_2(content, 903071146, true))
    }
}
