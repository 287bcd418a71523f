// Stand-in for expo-ui's composable lambdas (obfuscated), plain: they hold what they were made with.
package Li

/** A text-field command effect (setText 8, focus 9, blur 10, clear 11). */
class C1_2(val scope: Any?, val command: Any?, val state: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

/** The default keyboard action: it does nothing beyond what the field does itself. */
class b2_2(val value: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

/** The dismiss callback of a dialog. */
class c_2(val kind: Int, val onDismiss: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? = onDismiss.invoke()
}

/** A dialog's content block. */
class v_2(val scope: Any?, val kind: Int)

/** expo-ui's ModifierRegistry.applyModifiers: the JS modifier records as the modifier chain. */
object u2_2 {
    @JvmStatic
    fun b(modifiers: List<*>?, context: Any?, layoutScope: Any?, eventDispatcher: Any?, composer: r0.n?, flags: Int): Any =
        modifiers.orEmpty().toList()
}
