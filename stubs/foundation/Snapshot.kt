// Stand-in for a Compose foundation style snapshot of four values.
package foundation

data class Snapshot(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
