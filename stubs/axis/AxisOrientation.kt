// Compose foundation's Orientation: the same stand-in as androidx.compose.foundation.gestures.Orientation, under the name its callers use.
package axis

typealias AxisOrientation = androidx.compose.foundation.gestures.Orientation
