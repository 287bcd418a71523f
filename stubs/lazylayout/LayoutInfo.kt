// Stand-in for Compose foundation's LazyListMeasureResult: the constraints the items were measured with.
package lazylayout

class LayoutInfo(@JvmField val constraints: Long)
