// Stand-in for a tuned metric: its current value, moved by the frame-rate monitor.
package uistate

class MetricKey(@JvmField var value: Int)
