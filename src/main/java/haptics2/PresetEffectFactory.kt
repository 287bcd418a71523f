/*
 * Builds one haptic effect for a VibrationModule by index, covering more kinds than
 * BasicEffectFactory: two config effects, every system preset type from 0 to 24, and three module
 * effects. As there, the casts run on the owner's fields at each invoke, so those fields must hold
 * the matching type at call time.
 */
package haptics2

import app.core.DelegatingHolder
import app.core.VibrationConfig
import effects.HapticEffect
import player.HapticPlayer
import vibration.VibrationModule

class PresetEffectFactory(
    val owner: PhoneVerificationRequest,
    val index: Int
) : (VibrationModule) -> HapticEffect {

    override fun invoke(haptics: VibrationModule): HapticEffect {
        // The index maps to a preset type in no numeric order, so check this table rather than
        // assuming index n gives preset n; for example, index 2 builds preset 13 and index 6
        // builds preset 0.
        return when (index) {
            0 -> ConfigEffect(haptics, owner.idToken as VibrationConfig, 7)
            1 -> ConfigEffect(haptics, owner.idToken as VibrationConfig, 1)
            // Each of preset types 0–24 appears exactly once across indices 2–10 and 12–27, so
            // each preset type is reachable from one index only.
            2 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 13)
            3 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 23)
            4 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 12)
            5 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 1)
            6 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 0)
            7 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 3)
            8 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 10)
            9 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 11)
            10 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 24)
            // Indices 11 and 28 and every index outside 0–28 give module effects with settings 1,
            // 0 and 3; the else branch also catches negative indices.
            11 -> ModuleEffect(haptics, owner.temporaryProof as HapticPlayer, 1)
            12 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 20)
            13 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 4)
            14 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 9)
            15 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 8)
            16 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 7)
            17 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 6)
            18 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 2)
            19 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 14)
            20 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 17)
            21 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 15)
            22 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 16)
            23 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 22)
            24 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 21)
            25 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 5)
            26 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 19)
            27 -> SystemPresetEffect(haptics, owner.tenantId as DelegatingHolder, 18)
            28 -> ModuleEffect(haptics, owner.temporaryProof as HapticPlayer, 0)
            else -> ModuleEffect(haptics, owner.temporaryProof as HapticPlayer, 3)
        }
    }
}
