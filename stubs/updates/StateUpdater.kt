// Stand-in for ExoPlayer's render-state update: the state keeps the last update.
package updates

import player.ExoPlayerState
import player.RenderUpdate

object StateUpdater {
    @JvmStatic
    fun update(state: ExoPlayerState.RenderState, update: RenderUpdate) {
        state.last = update
    }
}
