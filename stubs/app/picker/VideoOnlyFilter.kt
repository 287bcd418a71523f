// Stand-in for AndroidX activity's PickVisualMedia.VideoOnly.
package app.picker

object VideoOnlyFilter : VisualMediaFilter {
    override val mimeType: String? = "video/*"
}
