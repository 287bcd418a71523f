/*
 * Renders the countdown widget at its small size from a stored snapshot. It checks the texts and
 * images shown for a future, missing or past exam date. Each case stores a fresh snapshot before
 * rendering, so the output depends only on the date passed in.
 */
package app.widget

import com.cybedor.app.widget.CountdownWidgetReceiver
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StreakStateLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun shown(examDate: String?): android.view.View {
        // A null date leaves the examDateIso field out of the stored JSON entirely.
        storeSnapshot(context, extra = if (examDate == null) "" else ""","examDateIso":"$examDate"""")
        return showWidget(context, CountdownWidgetReceiver::class.java, WidgetComposables.smallWidgetSize)
    }

    @Test
    fun countsDaysToTheExamAndFormatsItsDate() {
        // The expected day count is computed from today, so the assertion holds whatever day it
        // runs.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2999, 6, 1))
        assertEquals(listOf("Menuju ujian", "$days", "hari lagi", "1 Jun 2999"), shown("2999-06-01").texts())
    }

    @Test
    fun missingOrPastExamDateShowsItsCard() {
        val unset = shown(null)
        assertEquals("Atur target ujianmu", unset.texts()[0])
        assertTrue(0x7f0801c5 in unset.images())
        // An exam date three days back gives the past-exam card.
        assertEquals("Ujianmu sudah lewat", shown(LocalDate.now().minusDays(3).toString()).texts()[0])
    }
}
