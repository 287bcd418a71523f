// AndroidX's BiometricPrompt: the same stand-in as androidx.biometric.BiometricPrompt (no biometric hardware here, so a prompt is only recorded), under the name its callers use.
package biometrics

typealias BiometricHandler = androidx.biometric.BiometricPrompt
