// Stand-in for AndroidX activity's PickVisualMedia.ImageAndVideo.
package app.picker

object ImageAndVideoFilter : VisualMediaFilter {
    override val mimeType: String? = null
}
