// Stand-in for expo-video's module body that replaces a player's source.
package video

import modules.PromiseHandler

open class VideoSourceHandler {
    open fun replaceSource(player: Any?, source: Any?, promise: PromiseHandler) {
        promise.resolve(null)
    }
}
