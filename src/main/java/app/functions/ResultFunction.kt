package app.functions

/** A function from one value to a result, applied by apply(). */
fun interface ResultFunction<A, B> {
    fun apply(o: A): B
}
