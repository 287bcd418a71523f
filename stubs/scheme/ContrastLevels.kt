// Stand-in for Material Color Utilities' ContrastCurve: the contrast wanted at low, normal, medium and high contrast (not solved for here).
package scheme

data class ContrastLevels(val low: Double, val normal: Double, val medium: Double, val high: Double)
