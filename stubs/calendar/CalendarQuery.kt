// Stand-in for expo-calendar's event reader: the content resolver it queries and the event projection.
package calendar

import android.content.ContentResolver
import android.provider.CalendarContract

class CalendarQuery(val contentResolver: ContentResolver) {
    companion object {
        val projection = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.CALENDAR_ID,
        )
    }
}
