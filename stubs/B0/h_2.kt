// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable body called with (composer, changed) or (scope, composer, changed).
package B0

@Suppress("UNCHECKED_CAST")
class h_2(@JvmField val block: Any, @JvmField val key: Int, @JvmField val tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
}
