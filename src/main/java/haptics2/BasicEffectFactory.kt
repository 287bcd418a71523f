/*
 * Builds one haptic effect for a VibrationModule by index, reading the owner's fields at each call
 * rather than at construction, so it uses whatever player or config the owner holds then.
 */
package haptics2

import app.core.VibrationConfig
import effects.HapticEffect
import player.HapticPlayer
import vibration.VibrationModule

class BasicEffectFactory(
    val owner: PhoneVerificationRequest,
    val index: Int
) : (VibrationModule) -> HapticEffect {

    override fun invoke(haptics: VibrationModule): HapticEffect {
        // Any index outside 0–5, negatives included, takes the else branch with setting 2.
        return when (index) {
            0 -> ModuleEffect(haptics, owner.temporaryProof as HapticPlayer, 2)
            1 -> ConfigEffect(haptics, owner.idToken as VibrationConfig, 0)
            2 -> ConfigEffect(haptics, owner.idToken as VibrationConfig, 6)
            3 -> ConfigEffect(haptics, owner.idToken as VibrationConfig, 5)
            4 -> ConfigEffect(haptics, owner.idToken as VibrationConfig, 3)
            5 -> ConfigEffect(haptics, owner.idToken as VibrationConfig, 4)
            else -> ConfigEffect(haptics, owner.idToken as VibrationConfig, 2)
        }
    }
}
