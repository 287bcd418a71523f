// Stand-in for Compose foundation's fling result: the velocity left over after a fling.
package app.fling

class FlingResult(val remainingVelocity: Float)
