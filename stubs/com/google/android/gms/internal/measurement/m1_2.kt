// Stand-in for a GMS measurement flags implementation: flag a, which gives its default (false) offline.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class m1_2 : k1 {
    companion object {
        @JvmField
        val a: Supplier<Any> = Supplier { false }
    }
}
