// Stand-in for an ExoPlayer render-state update (plain).
package player

open class RenderUpdate
