// Stand-in for expo-video's module (JS name ExpoVideo): the player's constructor and its replaceAsync, whose body is the app's ModuleFunctionDispatcher
// default branch, then StateMachineLambda 15. No media player runs here: the player stand-in keeps the new source.
package video

import android.net.Uri
import app.insertion.StateMachineLambda
import bridge.ModuleFunctionDispatcher
import expo.modules.kotlin.types.Either
import expo.modules.video.player.VideoPlayer
import expo.modules.video.records.VideoSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import modules.Module
import modules.ModuleDefinition
import modules.PromiseHandler

open class VideoSourceHandler : Module() {
    @OptIn(ExperimentalStdlibApi::class)
    override fun definition() = ModuleDefinition {
        Name("ExpoVideo")
        // new VideoPlayer(source?): a player that prepares the source it is given.
        Function("VideoPlayer", listOf(VideoSource::class.java)) { args -> VideoPlayer().apply { U = args.firstOrNull(); u0() } }
        AsyncFunction("VideoPlayer.replaceAsync", listOf(VideoPlayer::class.java, typeOf<Either<Uri, VideoSource>>().javaType), ModuleFunctionDispatcher(this@VideoSourceHandler, 13))
    }

    /** Gives [player] the new source (a URI, or a VideoSource) and prepares it, then resolves [promise]. */
    open fun replaceSource(player: VideoPlayer, source: Either<*, *>?, promise: PromiseHandler) {
        val videoSource = source?.let { if (it.b(1)) it.a(1) as VideoSource else VideoSource(it.a(0).toString()) }
        val settle = promise as? Gh.m_2 ?: object : Gh.m_2, PromiseHandler by promise {}
        StateMachineLambda(player, videoSource, settle, null, 15).invoke(null, Continuation<Any?>(EmptyCoroutineContext) {})
    }
}
