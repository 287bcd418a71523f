// Stand-in for expo-linking's module (JS name ExpoLinking): getLinkingURL and clearLinkingURL, whose bodies are the app's UserAgentOrUriSupplier kinds 1 and 2 over the stored URL.
package expo.modules.linking

import app.useragent.UserAgentOrUriSupplier
import modules.Module
import modules.ModuleDefinition

class ExpoLinkingModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoLinking")
        Function<Any?>("getLinkingURL") { UserAgentOrUriSupplier(1)(arrayOf()) }
        Function<Any?>("clearLinkingURL") { UserAgentOrUriSupplier(2)(arrayOf()) }
    }
}
