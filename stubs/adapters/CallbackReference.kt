// Stand-in for Kotlin's FunctionReferenceImpl as Expo builds it: a bound one-argument method reference.
package adapters

class CallbackReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = owner.getMethod(name, Any::class.java).invoke(receiver, value)
}
