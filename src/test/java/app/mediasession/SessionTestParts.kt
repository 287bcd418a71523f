/*
 * Shared fixtures for the media session tests. They provide a player that logs each call as a
 * string, a session on a main-looper Handler with one controller, and a helper that builds extras
 * Bundles. Tests read player.events, results and customCommands to see what the session did.
 */
package app.mediasession

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import futures.FutureUtils
import session.SessionCallback

/** The player the session drives, recording what it is told. */
class RecordingPlayer : ScopeHolder {
    /**
     * play and pause set this flag and isPlaying reads it, so a play/pause toggle sees the state
     * the last call left.
     */
    var playing = false
    val events = ArrayList<String>()
    override fun isPlaying() = playing
    override fun play() { playing = true; events += "play" }
    override fun pause() { playing = false; events += "pause" }
    override fun onVolumeChanged(volume: Int, muted: Boolean) { events += "volume $volume $muted" }
    override fun onStopped() { events += "stopped" }
    override fun onStarted() { events += "started" }
    override fun onReset() { events += "reset" }
    override fun onReleased() { events += "released" }
}

/** A session on the main thread with one controller, whose results are recorded as (sequence, code). */
class SessionParts {
    val results = ArrayList<Pair<Int, Int>>()
    val callback = ControllerCallback { sequence, result -> results += sequence to result.resultCode }
    val controller = ControllerHandle(callback)
    val player = RecordingPlayer()
    val customCommands = ArrayList<ClientWrapper>()
    val appCallback = object : SessionCallback {
        // Each custom command reaching the app is recorded and answered at once with result code
        // 0.
        override fun onCustomCommand(controller: Any, command: Any, args: Bundle) =
            FutureUtils.immediate(Operand(0)).also { customCommands += command as ClientWrapper }
    }
    val session = AnimationConfig(Handler(Looper.getMainLooper()), appCallback, player)
    val stub = SessionStub(session)

    fun connect(sessionCommands: List<ClientWrapper>, playerCommands: List<Int>) =
        stub.controllers.addController(controller, sessionCommands, playerCommands)
}

fun extras(vararg pairs: Pair<String, Any?>) = Bundle().apply {
    // Only Int, Boolean and null values are written. A null is put as a null string, so the key is
    // still present.
    for ((key, value) in pairs) when (value) {
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        null -> putString(key, null)
    }
}
