// Stand-in for Compose Material's shape-with-edges helper (keeps only the given corner edges).
package material

object ShapeTools {
    @JvmStatic
    fun withEdges(shape: OutlineShape, edges: shapes.EdgeSet): OutlineShape = OutlineShape("${shape.name}|$edges")
}
