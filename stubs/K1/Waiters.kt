// Stand-in for AndroidX AbstractResolvableFuture's parts (obfuscated): the future h_2, its listener d_2 and waiter g_2.
package K1

open class h_2

open class d_2

open class g_2
