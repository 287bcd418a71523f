// Compose's MutableInteractionSource (k_2: the same stand-in as androidx.compose.foundation.interaction.MutableInteractionSource, under the name its callers use) and the pressed-state collector (g_2, plain).
package J

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource

class g_2(val source: Any?, val state: Any?, val continuation: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
