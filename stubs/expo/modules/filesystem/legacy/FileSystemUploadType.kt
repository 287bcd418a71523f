// Stand-in for expo-file-system (legacy) FileSystemUploadType: how an upload sends the file.
package expo.modules.filesystem.legacy

enum class FileSystemUploadType {
    BINARY_CONTENT,
    MULTIPART
}
