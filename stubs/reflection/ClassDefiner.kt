// Stand-in for the Expo "pika" reflection layer's generated accessor: reads and writes a property by index.
package reflection

interface ClassDefiner {
    fun `__pika$PropertyGet`(target: Any?, index: Int): Any?

    fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?)
}
