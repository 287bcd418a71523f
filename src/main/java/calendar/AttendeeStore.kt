package calendar

import android.content.ContentResolver

/** Where attendees of calendar events are read and written. */
class AttendeeStore(val contentResolver: ContentResolver)
