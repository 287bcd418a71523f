// Stand-in for a GMS measurement flags supplier (w1_2.b): field a holds the x1_2 implementation.
package com.google.android.gms.internal.measurement

class w1_2 {
    @JvmField
    val a = InstanceSupplier(y1_2())

    companion object {
        @JvmField
        val b = w1_2()
    }
}
