// Stand-in for Compose's LazyListState: its layout info state.
package layout

class LayoutState(@JvmField val layoutInfo: LayoutInfoState)
