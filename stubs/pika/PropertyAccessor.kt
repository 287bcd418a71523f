// Stand-in for the Pika introspection runtime's property accessor: reads and writes a record's property by index.
package pika

interface Accessor<in T> {
    fun `__pika$PropertyGet`(self: Any?, index: Int): Any?

    fun `__pika$PropertySet`(self: T, index: Int, value: Any?)
}

typealias PropertyAccessor = Accessor<Any>

typealias PikaRecordDescriptor = Accessor<Any?>
