// Stand-in for ExoPlayer's internal listener: the player it belongs to.
package player

class PlayerListener(@JvmField val player: ExoPlayerState)
