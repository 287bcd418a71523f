// Stand-in for a rendered item that may be hidden.
package render

class RenderItem(@JvmField val isHidden: Boolean)
