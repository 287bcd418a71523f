// Stand-in for Compose Material's sheet value.
package components

enum class SheetValue { Collapsed, Expanded }
