/*
 * Plays one Android system haptic preset chosen by an integer type, paired with a fixed effect
 * curve picked by the same type. The companion builds the curve before the object exists and hands
 * it to AbstractHapticEffect's constructor. Then play starts the session's player, asks the
 * DelegatingHolder to perform the number mapped from the type, and stops the session if that
 * reports false or the device SDK is too old for the preset.
 */
package haptics2

import android.os.Build
import app.core.DelegatingHolder
import effects.EffectCurve
import effects.HapticEffect
import haptics.EffectSession
import playback.AbstractHapticEffect
import vibration.VibrationModule

class SystemPresetEffect(
    haptics: VibrationModule,
    val systemPresets: DelegatingHolder,
    val presetType: Int
) : AbstractHapticEffect(haptics, presetCurve(presetType), true), HapticEffect {

    /**
     * The session is started before the preset is tried, so the stop below ends a session this
     * call began.
     */
    override fun play() {
        val effectSession = session as EffectSession
        effectSession.player.start(effectSession.token)
        // Each SDK check is joined with &&, so on an older release performHaptic is never called
        // and performed is false; for example, type 5 on SDK 33 gives false and the session stops.
        val performed = when (presetType) {
            0 -> systemPresets.performHaptic(5)
            1 -> systemPresets.performHaptic(4)
            2 -> Build.VERSION.SDK_INT >= 30 && systemPresets.performHaptic(16)
            3 -> systemPresets.performHaptic(6)
            4 -> systemPresets.performHaptic(11)
            5 -> Build.VERSION.SDK_INT >= 34 && systemPresets.performHaptic(25)
            6 -> systemPresets.performHaptic(15)
            7 -> systemPresets.performHaptic(14)
            8 -> Build.VERSION.SDK_INT >= 30 && systemPresets.performHaptic(13)
            9 -> Build.VERSION.SDK_INT >= 30 && systemPresets.performHaptic(12)
            // Types 10 and 12 both perform 3, but only type 10 requires SDK 27 or later.
            10 -> Build.VERSION.SDK_INT >= 27 && systemPresets.performHaptic(3)
            11 -> Build.VERSION.SDK_INT >= 27 && systemPresets.performHaptic(7)
            12 -> systemPresets.performHaptic(3)
            13 -> systemPresets.performHaptic(0)
            14 -> Build.VERSION.SDK_INT >= 30 && systemPresets.performHaptic(17)
            15 -> systemPresets.performHaptic(19)
            16 -> systemPresets.performHaptic(20)
            17 -> systemPresets.performHaptic(18)
            18 -> Build.VERSION.SDK_INT >= 34 && systemPresets.performHaptic(27)
            19 -> Build.VERSION.SDK_INT >= 34 && systemPresets.performHaptic(26)
            20 -> Build.VERSION.SDK_INT >= 27 && systemPresets.performHaptic(9)
            21 -> Build.VERSION.SDK_INT >= 34 && systemPresets.performHaptic(22)
            22 -> Build.VERSION.SDK_INT >= 34 && systemPresets.performHaptic(21)
            // Type 24 and any type outside 0–23 reach the else branch, which needs SDK 27 or
            // later.
            23 -> systemPresets.performHaptic(1)
            else -> Build.VERSION.SDK_INT >= 27 && systemPresets.performHaptic(8)
        }
        // Stop the session when the system preset could not be performed.
        if (!performed) {
            effectSession.stop()
        }
    }

    companion object {
        // Builds the curve for a preset: two empty tracks plus its point list.
        private fun presetCurve(type: Int): EffectCurve {
            // Each point is a list of three floats starting at 0.0f; only type 14 has two points,
            // its second starting at 120.0f. Type 0 and any unlisted type share the else curve,
            // which has the same values as type 2.
            val points = when (type) {
                1 -> listOf(listOf(0.0f, 0.12f, 0.9f))
                2 -> listOf(listOf(0.0f, 0.65f, 0.85f))
                3 -> listOf(listOf(0.0f, 0.2f, 0.9f))
                4 -> listOf(listOf(0.0f, 0.2f, 0.9f))
                5 -> listOf(listOf(0.0f, 0.9f, 0.45f))
                6 -> listOf(listOf(0.0f, 0.65f, 0.85f))
                7 -> listOf(listOf(0.0f, 0.9f, 0.45f))
                8 -> listOf(listOf(0.0f, 0.2f, 0.9f))
                9 -> listOf(listOf(0.0f, 0.65f, 0.85f))
                10 -> listOf(listOf(0.0f, 0.65f, 0.85f))
                11 -> listOf(listOf(0.0f, 0.2f, 0.9f))
                12 -> listOf(listOf(0.0f, 0.65f, 0.85f))
                13 -> listOf(listOf(0.0f, 0.9f, 0.45f))
                14 -> listOf(listOf(0.0f, 0.81f, 0.61f), listOf(120.0f, 0.7f, 0.35f))
                15 -> listOf(listOf(0.0f, 0.65f, 0.85f))
                16 -> listOf(listOf(0.0f, 0.65f, 0.85f))
                17 -> listOf(listOf(0.0f, 0.2f, 0.9f))
                18 -> listOf(listOf(0.0f, 0.12f, 0.9f))
                19 -> listOf(listOf(0.0f, 0.2f, 0.9f))
                20 -> listOf(listOf(0.0f, 0.12f, 0.9f))
                21 -> listOf(listOf(0.0f, 0.2f, 0.4f))
                22 -> listOf(listOf(0.0f, 0.5f, 0.9f))
                23 -> listOf(listOf(0.0f, 0.65f, 0.85f))
                24 -> listOf(listOf(0.0f, 0.2f, 0.9f))
                else -> listOf(listOf(0.0f, 0.65f, 0.85f))
            }
            // Both tracks are always empty; only the point list varies by type.
            return EffectCurve(listOf(emptyList(), emptyList()), points)
        }
    }
}
