// Stand-in for Expo's ExpoBridgeModule; a() gives its modules registry (plain: the module itself).
package expo.modules.kotlin

open class ExpoBridgeModule {
    companion object {
        @JvmStatic
        fun a(module: ExpoBridgeModule): Any? = module
    }
}
