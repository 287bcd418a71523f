// Stand-in for expo-ui's composable scope: the slot children by name and the scopes passed to modifiers.
package scopes

class SlotScope(
    val holder: Map<String, Any?> = emptyMap(),
    val viewScope: Any? = null,
    val parentScope: Any? = null,
    val layoutScope: Any? = null,
)
