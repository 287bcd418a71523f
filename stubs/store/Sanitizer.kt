// Stand-in for Crashlytics' KeysMap sanitizer: trims a value and caps its length.
package store

object Sanitizer {
    @JvmStatic
    fun truncate(maxLength: Int, value: String?): String? {
        val trimmed = value?.trim() ?: return null
        return if (trimmed.length > maxLength) trimmed.substring(0, maxLength) else trimmed
    }
}
