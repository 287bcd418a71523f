// Stand-in for Expo's Module base as its holder sees it: app context and JS runtime.
package modulebase

import jsi.JsRuntime
import modules.AppContext

open class BaseModule(private val appContext: AppContext, private val runtime: JsRuntime) {
    fun getAppContext(): AppContext = appContext

    fun getRuntime(): JsRuntime = runtime
}
