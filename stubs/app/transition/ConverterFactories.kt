// Stand-in for Expo's generated KType providers for two prop types.
package app.transition

import app.compose.ViewScope
import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.SnackbarShowOptions
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ConverterFactories {
    @JvmField
    val composeFunctionHolder: () -> KType = { typeOf<ComposeFunctionHolder<ViewScope>>() }

    @JvmField
    val snackbarShowOptions: () -> KType = { typeOf<SnackbarShowOptions>() }
}
