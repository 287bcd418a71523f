// Stand-in for the GMS measurement flag factory (f1_2.a): flags that, offline, give their default value.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class f1_2 {
    fun f(default: Long, name: String, index: Int): Supplier<Any> = Supplier { default }

    fun h(name: String, index: Int, default: String): Supplier<Any> = Supplier { default }

    fun a(name: String, index: Int, default: Boolean): Supplier<Any> = Supplier { default }

    companion object {
        @JvmField
        val a = f1_2()
    }
}
