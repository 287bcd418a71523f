// Stand-in for a Compose/Expo UI transition key table: the keys a TransitionHost is asked for.
package transitions

object Transitions {
    @JvmField
    val items: List<Any?> = listOf("enter", "exit")
}
