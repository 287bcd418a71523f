// Stand-in for Glance's LayoutType (obfuscated): the kinds of view a widget element becomes.
package G2

enum class l0_2 {
    Box, Row, RadioRow, Column, RadioColumn, Text, Frame, LinearProgressIndicator,
    ImageCrop, ImageCropDecorative, ImageFit, ImageFitDecorative, ImageFillBounds, ImageFillBoundsDecorative,
    Button, CheckBox,
}
