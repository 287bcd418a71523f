// Stand-in for AndroidX activity's PickVisualMedia.ImageOnly.
package app.picker

object ImageOnlyFilter : VisualMediaFilter {
    override val mimeType: String? = "image/*"
}
