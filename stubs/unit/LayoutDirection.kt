// Stand-in for Compose's LayoutDirection.
package unit

enum class LayoutDirection { Ltr, Rtl }
