// Stand-in for expo-image-picker's FailedToExtractVideoMetadataException.
package app.tasks

import java.io.File

class VideoMetadataException(val file: File?, cause: Throwable?) :
    Exception("Failed to extract video metadata" + (file?.let { " from ${it.path}" } ?: ""), cause)
