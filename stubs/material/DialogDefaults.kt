// Stand-in for Material3's AlertDialogDefaults: the default tonal elevation in dp.
package material

object DialogDefaults {
    @JvmField
    val tonalElevation: Float = 6f
}
