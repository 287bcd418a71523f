package calendar.content

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

/** Inserts one row; the provider's URI of the new row, or null when it refused. */
fun insertRow(resolver: ContentResolver, uri: Uri, values: ContentValues): Uri? = resolver.insert(uri, values)
