// Stand-in for Expo UI's ImageContentScale: how an image is scaled into its bounds.
package expo.modules.ui.image

enum class ImageContentScale { FIT, CROP, FILL_BOUNDS, FILL_WIDTH, FILL_HEIGHT, INSIDE, NONE }
