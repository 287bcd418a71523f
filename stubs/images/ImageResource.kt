// Stand-in for Fresco's CloseableImage: an image held by a shared reference.
package images

interface ImageResource
