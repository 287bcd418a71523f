// Stand-in for expo-image-picker's error result.
package app.pickresult

object PickerError : PickerResult
