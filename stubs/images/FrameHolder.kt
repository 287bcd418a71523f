// Stand-in for Fresco's closeable frame image: an image that holds a reference to its frame.
package images

import refs.SharedRef

open class FrameHolder(@JvmField var frameRef: SharedRef<*>?) : ImageResource
