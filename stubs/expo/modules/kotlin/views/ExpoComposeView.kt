// Stand-in for Expo's ExpoComposeView: a view whose content is a composable.
package expo.modules.kotlin.views

open class ExpoComposeView {
    open fun Content(scope: Any?, composer: Any?, changed: Int) {}

    companion object {
        @JvmField
        val `$stable`: Int = 0

        /** The view's content as a composable holder (d), and the holder's view (b); plain here. */
        @JvmStatic
        fun d(view: ExpoComposeView): Any? = view

        @JvmStatic
        fun b(holder: hosting.ComposeHolder): Any? = holder
    }
}
