// Stand-in for Compose's LazyListLayoutInfo snapshot.
package layout

class LayoutSnapshot
