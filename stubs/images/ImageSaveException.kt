// Stand-in for the image library's save error: the file that could not be written.
package images

import java.io.File

class ImageSaveException(@JvmField val file: File, cause: Throwable?) : Exception("Couldn't save the image to '$file'", cause)
