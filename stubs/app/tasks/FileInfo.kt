// Stand-in for expo-image-picker's file info: display name and size of a content URI.
package app.tasks

data class FileInfo(val displayName: String?, val size: Long?)
