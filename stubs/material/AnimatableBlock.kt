// Stand-in for Material3's predictive-back progress animation block (plain).
package material

class AnimatableBlock(@JvmField val animatable: Any?, @JvmField val completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
