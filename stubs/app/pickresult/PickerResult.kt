// Stand-in for expo-image-picker's contract result: success, cancel or error.
package app.pickresult

interface PickerResult
