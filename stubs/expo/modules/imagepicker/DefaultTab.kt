// Stand-in for expo-image-picker's default-tab option: maps to the photo picker's launch tab.
package expo.modules.imagepicker

import android.provider.MediaStore

enum class DefaultTab {
    PHOTOS,
    ALBUMS;

    fun toDefaultTab(): Int =
        if (this == ALBUMS) MediaStore.PICK_IMAGES_TAB_ALBUMS else MediaStore.PICK_IMAGES_TAB_IMAGES
}
