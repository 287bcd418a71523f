// Stand-in for React Native's Task (bolts): d result, c error, f faulted, e cancelled (plain holder).
package o8

open class h_2<T>(private val result: T? = null, private val error: Exception? = null, private val cancelled: Boolean = false) {
    fun d(): T? = result
    fun c(): Exception? = error
    fun f(): Boolean = error != null
    fun e(): Boolean = cancelled
}
