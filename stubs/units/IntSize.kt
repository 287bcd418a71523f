// Stand-in for Compose's IntSize (width high, height low 32 bits).
package units

class IntSize(val packed: Long)
