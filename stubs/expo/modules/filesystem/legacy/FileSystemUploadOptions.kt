// Stand-in for expo-file-system (legacy) FileSystemUploadOptions: the options record of uploadAsync, with the option the module reads.
package expo.modules.filesystem.legacy

import records.ExpoRecord

class FileSystemUploadOptions : ExpoRecord {
    var uploadType: FileSystemUploadType = FileSystemUploadType.BINARY_CONTENT
}
