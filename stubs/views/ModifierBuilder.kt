// Stand-in for expo-ui's modifier conversion: builds a Compose Modifier from the JS modifier list (plain).
package views

object ModifierBuilder {
    @JvmStatic
    fun build(modifiers: List<Any?>, viewScope: Any?, parentScope: Any?, layoutScope: Any?, composer: Any?, changed: Int): Any =
        modifiers
}
