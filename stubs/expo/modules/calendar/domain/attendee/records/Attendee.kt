// Stand-in for expo-calendar's an attendee record: the column values it writes.
package expo.modules.calendar.domain.attendee.records

import android.content.ContentValues

class Attendee(private val values: Map<String, Any?> = emptyMap()) {
    fun toContentValues(): ContentValues = ContentValues().apply {
        values.forEach { (k, v) -> if (v == null) putNull(k) else put(k, v.toString()) }
    }
}
