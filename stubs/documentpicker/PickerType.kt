// Stand-in for expo-file-system's picker kind: a file or a directory.
package documentpicker

enum class PickerType { FILE, DIRECTORY }
