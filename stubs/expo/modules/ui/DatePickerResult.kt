// Stand-in for expo-ui's date picker result record.
package expo.modules.ui

data class DatePickerResult(val date: Long)
