// Stand-in for expo-ui's image source record.
package expo.modules.ui.graphics

class ImageSource(val uri: String)
