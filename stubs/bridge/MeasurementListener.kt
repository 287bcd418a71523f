// Stand-in for Firebase Analytics' measurement event listener, bound to its owner.
package bridge

class MeasurementListener(val owner: Any, val kind: Int)
