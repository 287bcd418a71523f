// Stand-in for expo-image's loadAsync options record.
package expo.modules.image.records

class ImageLoadOptions(val tintColor: Int? = null, val maxWidth: Int = -1, val maxHeight: Int = -1)
