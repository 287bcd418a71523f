// Stand-in for a Compose geometry value (plain).
package geometry

open class GeometryValue
