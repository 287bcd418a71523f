// Stand-in for a GMS measurement flags supplier (Y1_2.b): field a holds the Z1_2 implementation.
package com.google.android.gms.internal.measurement

class Y1_2 {
    @JvmField
    val a = InstanceSupplier(a2_2())

    companion object {
        @JvmField
        val b = Y1_2()
    }
}
