// Stand-in for Compose Material's shape edge sets.
package shapes

enum class EdgeSet { TOP, BOTTOM, START, END }
