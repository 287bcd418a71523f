// Stand-in for kotlin-reflect's KTypeParameterImpl (q0_2: its upper bounds b) and KTypeImpl (p0_2: its descriptor a.v().a()).
package yk

import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance

class q0_2(override val name: String, @JvmField val b: Function0<List<vk.y_2>>) : KTypeParameter {
    override val upperBounds: List<KType> get() = emptyList()
    override val variance: KVariance get() = KVariance.INVARIANT
    override val isReified: Boolean get() = false
}

class p0_2(private val classifier: vk.e_2?, descriptor: Any?) : vk.y_2 {
    @JvmField val a = Holder(descriptor)

    override fun l(): vk.e_2? = classifier

    class Holder(private val descriptor: Any?) {
        fun v(): Holder = this

        fun a(): Any? = descriptor
    }
}
