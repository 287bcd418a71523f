package app.text

/** The view that opens the markdown's images when they are tapped. */
interface ImageHost {
    val imagePressEnabled: Boolean

    fun onImageClick(url: String, alt: String?)
}
