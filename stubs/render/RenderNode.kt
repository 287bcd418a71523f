// Stand-in for a render node (plain).
package render

open class RenderNode
