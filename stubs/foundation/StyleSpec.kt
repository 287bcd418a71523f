// Stand-in for a Compose foundation style of four values.
package foundation

class StyleSpec(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)
