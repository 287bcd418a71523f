// Stand-in for an obfuscated library helper collection (here: expo-image-picker's file and metadata helpers).
package android.support.v4.media.session

import android.content.ContentResolver
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.tasks.VideoMetadataException
import expo.modules.imagepicker.MediaType
import java.io.File
import java.util.UUID

object b_2 {
    /** The MIME type of a URI: the resolver's answer, else the one of its file extension. */
    @JvmStatic
    fun C(contentResolver: ContentResolver, uri: Uri): String? =
        contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))

    /** Creates a new empty file with a random name and the given extension in the cache directory. */
    @JvmStatic
    fun o(cacheDirectory: File, extension: String): File {
        val dir = File(cacheDirectory, "ImagePicker").apply { mkdirs() }
        return File(dir, UUID.randomUUID().toString() + extension).apply { createNewFile() }
    }

    /** The media-store id of a media URI, else null. */
    @JvmStatic
    fun y(uri: Uri): String? = if (uri.authority == MediaStore.AUTHORITY) uri.lastPathSegment else null

    /** IMAGE or VIDEO by the URI's MIME type; anything else fails. */
    @JvmStatic
    fun R(contentResolver: ContentResolver, uri: Uri): MediaType {
        val type = C(contentResolver, uri)
        return when {
            type == null -> throw IllegalArgumentException("Unknown media type of $uri")
            type.startsWith("image/") -> MediaType.IMAGE
            type.startsWith("video/") -> MediaType.VIDEO
            else -> throw IllegalArgumentException("Unknown media type $type of $uri")
        }
    }

    /** An integer metadata value; throws VideoMetadataException when it is missing. */
    @JvmStatic
    fun q(retriever: MediaMetadataRetriever, key: Int): Int =
        retriever.extractMetadata(key)?.toIntOrNull() ?: throw VideoMetadataException(null, null)

    /** Room's performSuspending: runs block on the database's connection (a test may pass a connection itself). */
    @JvmStatic
    suspend fun I(db: Any?, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        block(if (db is androidx.room.RoomDatabase) db.connection() else db)
}
