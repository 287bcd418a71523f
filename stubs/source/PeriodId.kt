// Stand-in for Media3's MediaPeriodId (plain).
package source

open class PeriodId
