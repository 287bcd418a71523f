// Stand-in for Compose's Offset (packed floats).
package geometry

class Offset(val packed: Long)
