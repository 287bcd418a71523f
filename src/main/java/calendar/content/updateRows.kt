package calendar.content

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

/** Updates the rows at uri; the number of rows changed. */
fun updateRows(resolver: ContentResolver, uri: Uri, values: ContentValues): Int = resolver.update(uri, values, null, null)
