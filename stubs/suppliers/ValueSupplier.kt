// Stand-in for Fresco's Supplier.
package suppliers

fun interface ValueSupplier {
    fun get(): Any?
}
