/*
 * Wraps a single Drawable in a class that is visible only inside this module.
 */
package app.drawable

import android.graphics.drawable.Drawable

internal class DrawableHolder(val drawable: Drawable)
