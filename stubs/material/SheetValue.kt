// Stand-in for Material3's SheetValue.
package material

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }
