// Stand-in for expo-calendar's a calendar update input: the column values it writes.
package expo.modules.calendar.domain.calendar.records.input

import android.content.ContentValues

class CalendarUpdateInput(private val values: Map<String, Any?> = emptyMap()) {
    fun toContentValues(): ContentValues = ContentValues().apply {
        values.forEach { (k, v) -> if (v == null) putNull(k) else put(k, v.toString()) }
    }
}
