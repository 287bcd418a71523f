// Stand-in for expo-file-system's FileSystemDirectory.
package expo.modules.filesystem

import android.net.Uri

class FileSystemDirectory(uri: Uri, val flags: Int) : FileSystemPath(uri)
