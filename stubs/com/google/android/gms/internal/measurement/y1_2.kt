// Stand-in for a GMS measurement flags implementation: flag b, which gives its default (false) offline.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class y1_2 : x1_2 {
    companion object {
        @JvmField
        val b: Supplier<Any> = Supplier { false }
    }
}
