// Stand-in for the generated type-builder lambdas of two Int props.
package lambdas

object IntLambdas {
    @JvmField val first: Any = Any()
    @JvmField val second: Any = Any()
}
