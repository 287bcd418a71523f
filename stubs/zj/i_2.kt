// Stand-in for the Expo record "pika" accessor runtime: the generated accessor that reads and writes a record's properties by index.
package zj

interface i_2 {
    fun `__pika$PropertyGet`(target: Any?, index: Int): Any?

    fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?)
}
