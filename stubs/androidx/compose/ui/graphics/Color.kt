// Stand-in for Compose's Color: a packed colour value (here an ARGB int widened to a Long).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long)
