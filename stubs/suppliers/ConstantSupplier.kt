// Stand-in for Fresco's Suppliers.of: always gives the same value.
package suppliers

class ConstantSupplier(private val value: Any?) : ValueSupplier {
    override fun get(): Any? = value
}
