// Stand-in for expo-file-system's FileSystemPath: a file or directory by URI.
package expo.modules.filesystem

import android.net.Uri

abstract class FileSystemPath(val uri: Uri)
