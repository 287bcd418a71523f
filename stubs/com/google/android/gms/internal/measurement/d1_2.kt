// Stand-in for a GMS measurement flags supplier (d1_2.b): get() hands out the flag factory.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class d1_2 : Supplier<Any> {
    override fun get(): Any = f1_2.a

    companion object {
        @JvmField
        val b = d1_2()
    }
}
