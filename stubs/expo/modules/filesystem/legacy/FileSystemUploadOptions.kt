// Stand-in for expo-file-system (legacy) FileSystemUploadOptions: the options record of uploadAsync, with the options the module reads.
package expo.modules.filesystem.legacy

import records.ExpoRecord

class FileSystemUploadOptions : ExpoRecord {
    var headers: Map<String, String>? = null
    var httpMethod: String = "POST"
    var uploadType: FileSystemUploadType = FileSystemUploadType.BINARY_CONTENT
    /** The multipart form field of the file (default: the file's name). */
    var fieldName: String? = null
    var mimeType: String? = null
    /** Further multipart form fields. */
    var parameters: Map<String, String>? = null
}
