// Stand-in for ExoPlayer's video-size-changed listener event.
package player

import format.VideoSize

data class SizeChangedEvent(val size: VideoSize)
