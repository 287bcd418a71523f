// Stand-in for Compose's rememberComposableLambda: the tracked lambda is the block itself.
package lambdas

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Any?): Any = block
}
