// Stand-in for more of Material Color Utilities' MaterialDynamicColors lambdas (renamed into app.dispatch), merged by kind.
package app.dispatch

import scheme.KindFunction

class DispatchFunction(kind: Int) : KindFunction(kind, null) {
    override fun palettes() = mapOf(1 to 'N', 8 to 'V', 13 to 'E', 22 to 'N', 6 to 'N', 28 to 'N', 2 to 'P', 24 to 'S', 9 to 'T')

    override fun tones() = mapOf(
        10 to (80.0 to 30.0), 14 to (90.0 to 10.0), 23 to (0.0 to 0.0), 7 to (12.0 to 94.0), 29 to (10.0 to 96.0),
        3 to (10.0 to 10.0), 25 to (30.0 to 30.0), 18 to (30.0 to 30.0),
    )
}
