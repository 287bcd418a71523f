// Stand-in for expo-constants' module (JS name ExponentConstants): getWebViewUserAgentAsync, whose body is the app's UserAgentOrUriSupplier kind 0.
package expo.modules.constants

import app.useragent.UserAgentOrUriSupplier
import modules.Module
import modules.ModuleDefinition

class ConstantsModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExponentConstants")
        AsyncFunction("getWebViewUserAgentAsync") { _, promise -> promise.resolve(UserAgentOrUriSupplier(0)(arrayOf())) }
    }
}
