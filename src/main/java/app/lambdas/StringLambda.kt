package app.lambdas

/**
 * A one-argument lambda that holds a string. Kind 17, the only kind the app creates, is the
 * semantics block of a widget frame (WidgetFrameContent kind 1); the semantics it is given keep no
 * properties in this build, so it sets none.
 */
class StringLambda(@JvmField val value: String, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}
}
