// Stand-in for expo-audio's recording file error.
package recording

class FileException(message: String, cause: Throwable?) : Exception(message, cause)
