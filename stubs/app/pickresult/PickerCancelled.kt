// Stand-in for expo-image-picker's cancelled result.
package app.pickresult

object PickerCancelled : PickerResult
