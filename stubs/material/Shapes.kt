// Stand-in for Compose Material's shape theme (the container shape).
package material

class Shapes(val containerShape: OutlineShape)
