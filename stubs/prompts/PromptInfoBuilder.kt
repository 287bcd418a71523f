// AndroidX's BiometricPrompt.PromptInfo.Builder: the same stand-in as androidx.biometric.BiometricPrompt.PromptInfo.Builder, under the name its callers use.
package prompts

typealias PromptInfoBuilder = androidx.biometric.BiometricPrompt.PromptInfo.Builder
