// Stand-in for Compose foundation's Orientation under the name the scroll code uses: the same enum as androidx.compose.foundation.gestures.Orientation.
package layout

typealias Orientation = androidx.compose.foundation.gestures.Orientation
