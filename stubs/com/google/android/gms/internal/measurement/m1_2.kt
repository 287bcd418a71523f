// Stand-in for a GMS measurement flags implementation: flags a and b, which give their default (false) offline.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class m1_2 : k1 {
    companion object {
        @JvmField
        val a: Supplier<Any> = Supplier { false }

        /** Flag b, which also gives its default (false) offline. */
        @JvmField
        val b: Supplier<Any> = Supplier { false }
    }
}
