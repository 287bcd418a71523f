// Stand-in for Expo's module base: the app context it is given, and the JS runtime reached through it.
package modulebase

import jsi.JsRuntime
import modules.AppContext

abstract class BaseModule {
    lateinit var appContext: AppContext

    fun getRuntime(): JsRuntime = appContext.runtime
}
