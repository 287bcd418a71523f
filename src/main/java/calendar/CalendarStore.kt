package calendar

import android.content.ContentResolver

/** Where calendars are read and written. */
class CalendarStore(val contentResolver: ContentResolver)
