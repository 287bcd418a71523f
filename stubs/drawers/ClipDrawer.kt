// Stand-in for a Compose draw lambda that clips content to a path (records the path).
package drawers

class ClipDrawer(val kind: Int, val clip: graphics.Path, val node: Any?)
