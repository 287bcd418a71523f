// Stand-in for expo-file-system's FileSystemFile.
package expo.modules.filesystem

import android.net.Uri

class FileSystemFile(uri: Uri, val flags: Int) : FileSystemPath(uri)
