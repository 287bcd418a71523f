// Stand-in for expo-local-authentication's authenticateAsync options record.
package expo.modules.localauthentication

class AuthOptions(
    val promptMessage: String = "",
    val promptSubtitle: String = "",
    val promptDescription: String = "",
    val cancelLabel: String? = null,
    val disableDeviceFallback: Boolean = false,
    val requireConfirmation: Boolean = true,
    val biometricsSecurityLevel: SecurityLevel = SecurityLevel.WEAK,
) {
    enum class SecurityLevel(private val authenticators: Int) {
        WEAK(0xff), STRONG(0xf);

        fun toNativeBiometricSecurityLevel(): Int = authenticators
    }
}
