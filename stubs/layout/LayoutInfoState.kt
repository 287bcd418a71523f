// Stand-in for Compose's state holding the current layout info.
package layout

class LayoutInfoState(@JvmField var value: Any?)
