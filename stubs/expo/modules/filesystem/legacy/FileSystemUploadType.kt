// Stand-in for expo-file-system (legacy) FileSystemUploadType: how an upload sends the file; JS names each by its value.
package expo.modules.filesystem.legacy

enum class FileSystemUploadType(val value: Int) {
    BINARY_CONTENT(0),
    MULTIPART(1)
}
