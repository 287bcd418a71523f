// Stand-in for AndroidX's BiometricPrompt.PromptInfo.Builder: collects the prompt's texts and options.
package prompts

class PromptInfoBuilder {
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var allowedAuthenticators: Int = 0
    var negativeButtonText: String? = null
    var confirmationRequired: Boolean = true

    fun build(): PromptInfoBuilder = this
}
