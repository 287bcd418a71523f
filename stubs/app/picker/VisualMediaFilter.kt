// Stand-in for AndroidX activity's PickVisualMedia.VisualMediaType: which media the photo picker shows.
package app.picker

interface VisualMediaFilter {
    /** The MIME filter for the picker intent; null shows images and videos. */
    val mimeType: String?
}
