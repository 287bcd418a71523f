/*
 * Builds a table that maps each ImageContentScale constant's ordinal to a fixed number from 1 to
 * 7, for use by a switch over that enum. Any slot not filled stays 0.
 */
package app.image;

import expo.modules.ui.image.ImageContentScale;

public abstract class ImageContentScaleMapping {

  /**
   * The table is indexed by ordinal. For example, CROP's slot holds 2 whatever position CROP has,
   * so reordering the enum keeps the mapping right.
   */
  public static final int[] $SwitchMap$expo$modules$ui$image$ImageContentScale;

  static {
    // Constants missing from the enum at runtime are skipped.
    int[] values = new int[ImageContentScale.values().length];
    try {
      values[ImageContentScale.FIT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      values[ImageContentScale.CROP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      values[ImageContentScale.FILL_BOUNDS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      values[ImageContentScale.FILL_WIDTH.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      values[ImageContentScale.FILL_HEIGHT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      values[ImageContentScale.INSIDE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      values[ImageContentScale.NONE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$expo$modules$ui$image$ImageContentScale = values;
  }

}
