// Stand-in for ExoPlayer's component listener: the player listener it reports to.
package playback

import player.PlayerListener

class PlayerCallback(@JvmField val listener: PlayerListener)
