// Stand-in for expo-font's error when a rendered image cannot be saved.
package exceptions

class FileSaveException(message: String, cause: Throwable?) : Exception(message, cause)
