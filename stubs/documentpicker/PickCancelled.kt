// Stand-in for expo-file-system's picker result when the user cancels.
package documentpicker

object PickCancelled
