// Stand-in for Expo's ComposeFunctionHolder: a composable content holder (a type only here).
package expo.modules.kotlin.views

class ComposeFunctionHolder<T>
