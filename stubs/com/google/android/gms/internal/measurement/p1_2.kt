// Stand-in for a GMS measurement flags implementation: flag a, which gives its default (false) offline.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class p1_2 : o1_2 {
    companion object {
        @JvmField
        val a: Supplier<Any> = Supplier { false }
    }
}
