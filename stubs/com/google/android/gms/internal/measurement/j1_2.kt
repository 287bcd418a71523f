// Stand-in for a GMS measurement flags supplier (j1_2.b): field a holds the k1 implementation.
package com.google.android.gms.internal.measurement

class j1_2 {
    @JvmField
    val a = InstanceSupplier(m1_2())

    companion object {
        @JvmField
        val b = j1_2()
    }
}
