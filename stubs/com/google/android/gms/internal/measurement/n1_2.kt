// Stand-in for a GMS measurement flags supplier (n1_2.b): field a holds the o1_2 implementation.
package com.google.android.gms.internal.measurement

class n1_2 {
    @JvmField
    val a = InstanceSupplier(p1_2())

    companion object {
        @JvmField
        val b = n1_2()
    }
}
