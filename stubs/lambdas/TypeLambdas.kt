// Stand-in for the generated type-builder lambda of an Expo Compose holder prop.
package lambdas

object TypeLambdas {
    @JvmField val holderConverter: Any = Any()
}
