// Stand-in for expo-file-system's picker result: the picked files or directories.
package documentpicker

import expo.modules.filesystem.FileSystemPath

data class PickedPaths(val paths: List<FileSystemPath>)
