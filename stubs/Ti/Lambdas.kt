// Stand-in for expo-ui's text field lambdas (obfuscated), plain: they hold what they were made with.
package Ti

/** A focus request block (0 on command, 1 on first composition). */
class p_2(val requester: Any?, val continuation: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** The setSelection command effect. */
class o(val scope: Any?, val command: Any?, val state: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

/** A keyboard action (0 done ... 5 send): tells JS which action ran, then runs the default. */
class m_2(val onAction: Function1<String, Unit>, val defaultAction: Function0<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        onAction(listOf("done", "go", "next", "previous", "search", "send")[kind])
        defaultAction.invoke()
        return Unit
    }
}

/** The value change handler (plain). */
class n(vararg val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
