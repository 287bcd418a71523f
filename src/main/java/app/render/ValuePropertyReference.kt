package app.render

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable

/**
 * Bound property reference that reads the value of a state object.
 */
internal class ValuePropertyReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0(receiver, owner, name, signature, flags) {

    override fun computeReflected(): KCallable<*> = Reflection.property0(this)

    /**
     * The receiver must be an r0.c0_2; any other receiver, including null, makes this cast throw
     * on get and invoke.
     */
    override fun get(): Any? = (receiver as r0.c0_2).value

    override fun invoke(): Any? = get()
}
