// Stand-in for the Expo "pika" reflection layer's generated accessor: the runtime's property accessor.
package reflection

typealias ClassDefiner = pika.Accessor<Any?>
